/*
 * Gate that, once locked and past a fixed expiry moment, replaces the injected activity with
 * NoActivity. NoActivity shows a message that cannot be cancelled and whose only button ends the
 * task.
 */
package net.selmetor.wallpaperscentral.component

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import org.joda.time.DateTime

class AppProtection @Inject constructor(private val activity: Activity) {

    private var isLocked = false
    private val expiryDate = DateTime(2021, 4, 23, 0, 0, 0, 0)

    fun validate() {
        if (isLocked && DateTime.now().isAfter(expiryDate)) {
            val intent = Intent(activity, NoActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    class NoActivity : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Because setCancelable(false) stops back presses and outside taps from dismissing the
            // dialog, the OK button, which finishes and removes the task, is the only way out.
            AlertDialog.Builder(this)
                .setMessage("Application expired!")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> finishAndRemoveTask() }
                .show()
        }
    }
}
