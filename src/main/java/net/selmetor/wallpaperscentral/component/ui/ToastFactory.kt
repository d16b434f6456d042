/*
 * Shows toasts through the application context and keeps the last one. Each new message cancels
 * the previous toast instead of queuing behind it. Null messages show nothing and leave any
 * current toast in place.
 */
package net.selmetor.wallpaperscentral.component.ui

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Factory used to create Toaster messages for user.
 * Cancel every existing Toast and create a new one.
 */
@Singleton
class ToastFactory @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Only the most recent toast is held, so only that one can be cancelled.
     */
    private var lastToast: Toast? = null

    fun create(@StringRes stringRes: Int, length: Int = Toast.LENGTH_SHORT) {
        // Resolves the text through the application's resources, then takes the same path as a
        // plain string.
        create(context.resources.getString(stringRes), length)
    }

    fun create(message: String?, length: Int = Toast.LENGTH_SHORT) {
        when (message) {
            null -> Unit
            else -> {
                lastToast?.cancel()
                Toast.makeText(context, message, length).apply {
                    show()
                    lastToast = this
                }
            }
        }
    }
}
