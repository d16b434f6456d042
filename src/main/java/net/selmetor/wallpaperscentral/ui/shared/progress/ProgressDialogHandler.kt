/*
 * Tracks a single progress dialog by a fixed tag and forwards transfer events to it. setStarted
 * shows a new dialog only when none is found under the tag, so a repeated start does not stack a
 * second one. The other calls do nothing when no dialog is attached.
 */
package net.selmetor.wallpaperscentral.ui.shared.progress

import androidx.fragment.app.FragmentManager
import javax.inject.Inject

class ProgressDialogHandler @Inject constructor(
    private val fragmentManager: FragmentManager
) {

    private fun getCurrentDialog() = fragmentManager.findFragmentByTag(DIALOG_TAG) as? ProgressDialogFragment

    fun setStarted(dialogType: ProgressDialogFragment.DialogType, onCancel: () -> Unit) {
        if (getCurrentDialog() == null) {
            ProgressDialogFragment.newInstance(dialogType, onCancel)
                .show(fragmentManager, DIALOG_TAG)
        }
    }

    fun setProgress(progress: Int) {
        getCurrentDialog()?.setProgress(progress)
    }

    fun setComplete() {
        getCurrentDialog()?.setComplete()
    }

    fun setFailed() {
        getCurrentDialog()?.setFailed()
    }

    fun cleanup() {
        // Allowing state loss lets cleanup be called after the host has saved its state without
        // throwing.
        getCurrentDialog()?.dismissAllowingStateLoss()
    }

    companion object {
        private const val DIALOG_TAG = "progressDialog"
    }
}
