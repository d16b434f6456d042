/*
 * Shows one snackbar at a time on the injected activity: each new message dismisses the previous
 * snackbar and can carry one optional action.
 */
package net.selmetor.wallpaperscentral.component.ui

import android.app.Activity
import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class SnackbarFactory @Inject constructor(
    private val activity: Activity,
    private val resources: Resources
) {

    class Action(val actionNameRes: Int, val onClick: () -> Unit)

    /**
     * Holds the last snackbar shown so the next message can dismiss it.
     */
    private var lastSnackbar: Snackbar? = null

    fun create(
        @StringRes stringRes: Int,
        length: Int = Snackbar.LENGTH_SHORT,
        parent: View? = null,
        action: Action? = null
    ) {
        create(resources.getString(stringRes), length, parent, action)
    }

    fun create(
        message: String?,
        length: Int = Snackbar.LENGTH_SHORT,
        parent: View? = null,
        action: Action? = null
    ) {
        // With no parent, the snackbar attaches to the activity's content root view.
        val useParent = parent ?: activity.findViewById(android.R.id.content)

        // A null message shows nothing and leaves any visible snackbar in place.
        if (message == null) {
            return
        }

        lastSnackbar?.dismiss()

        val snackbar = Snackbar.make(useParent, message, length)

        if (action != null) {
            // The action label is a string resource id.
            snackbar.setAction(action.actionNameRes) { action.onClick() }
        }

        snackbar.show()
        lastSnackbar = snackbar
    }


}
