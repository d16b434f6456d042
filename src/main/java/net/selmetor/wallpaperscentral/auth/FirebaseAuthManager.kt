/*
 * Wraps FirebaseAuth for login and logout and keeps each user's ad removal in default shared
 * preferences, under keys made of the uid plus a suffix, so no entry is found while no user is
 * signed in.
 */
package net.selmetor.wallpaperscentral.auth

import android.app.Activity
import androidx.preference.PreferenceManager
import com.android.billingclient.api.Purchase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import javax.inject.Inject
import net.selmetor.wallpaperscentral.common.util.Result
import net.selmetor.wallpaperscentral.main.DevConstants
import org.joda.time.DateTime

/**
 * Signs the user in and out through Firebase, and keeps the user's ad removal, which only a
 * purchase sets. Every product removes the ads forever.
 */
class FirebaseAuthManager @Inject constructor(activity: Activity) {

    private val auth = FirebaseAuth.getInstance()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
    /**
     * Only one callback is held: a later registerForLogin replaces it, and a login that finishes
     * while none is set is dropped.
     */
    private var onLoginResult: ((Result<FirebaseUser>) -> Unit)? = null

    val currentUser: FirebaseUser?
        get() = auth.currentUser

    fun isUserLoggedIn() = currentUser != null

    fun registerForLogin(onResult: (Result<FirebaseUser>) -> Unit) {
        onLoginResult = onResult
    }

    fun goToLoginPage() {
        auth.signInWithLoginPage().addOnCompleteListener { task ->
            onLoginResult?.invoke(if (task.isSuccessful) Result.Success(task.result) else Result.Failure(task.exception!!))
        }
    }

    fun signOut(onComplete: () -> Unit) {
        // The uid-keyed entries survive sign-out, so the same user gets ad removal back after
        // signing in again.
        auth.signOut()
        onComplete()
    }

    val currentProUserOrderId: String?
        get() = currentUser?.let { preferences.getString(it.uid + ORDER_ID, null) }

    private val expiration: Long?
        get() = currentUser?.let { user -> preferences.getLong(user.uid + EXPIRATION, 0).takeIf { it > 0 } }

    fun isProUserForever() = expiration == FOREVER

    fun getProUserExpiryDate(): DateTime? = expiration?.let(::DateTime)

    /**
     * Example: a stored Long.MAX_VALUE beats any clock time, so this is true; no user or no entry
     * gives 0, which fails the comparison.
     */
    fun isProUser() = DevConstants.OVERRIDE_IS_PRO_USER || (expiration ?: 0) > System.currentTimeMillis()

    fun setAdsSubscriptionExpiration(purchase: Purchase, onSuccess: () -> Unit, onFailure: () -> Unit) {
        val user = currentUser ?: return onFailure()
        // Uid abc gives the keys abc_pro_order_id and abc_pro_expiration; apply writes in the
        // background, so onSuccess does not wait for the disk.
        preferences.edit().putString(user.uid + ORDER_ID, purchase.orderId).putLong(user.uid + EXPIRATION, FOREVER).apply()
        onSuccess()
    }

    fun clearProUser(onComplete: () -> Unit) {
        // With no user signed in nothing is removed, yet onComplete still runs.
        currentUser?.let { preferences.edit().remove(it.uid + ORDER_ID).remove(it.uid + EXPIRATION).apply() }
        onComplete()
    }

    companion object {
        private const val ORDER_ID = "_pro_order_id"
        private const val EXPIRATION = "_pro_expiration"
        private const val FOREVER = Long.MAX_VALUE
    }
}
