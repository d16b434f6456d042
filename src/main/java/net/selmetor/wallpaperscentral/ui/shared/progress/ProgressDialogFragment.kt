/*
 * Shows a small centered dialog that tracks an upload or a download, with the type read from the
 * arguments to pick the title and the failure text. A caller moves it on with setProgress and then
 * setComplete or setFailed. Both of those hide the progress panel; setFailed, and setComplete for
 * an upload, show a result panel in its place. The progress panel's cancel button cancels the
 * dialog, which runs the action given to newInstance, while the result panels' buttons only
 * dismiss it.
 */
package net.selmetor.wallpaperscentral.ui.shared.progress

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.base.BaseDialogFragment
import net.selmetor.wallpaperscentral.base.BaseViewModel
import net.selmetor.wallpaperscentral.common.ktx.setGone
import net.selmetor.wallpaperscentral.common.ktx.setVisible
import net.selmetor.wallpaperscentral.databinding.FragmentProgressDialogBinding

class ProgressDialogFragment :
    BaseDialogFragment<BaseViewModel, FragmentProgressDialogBinding>() {

    override val layoutViewRes = R.layout.fragment_progress_dialog
    override val viewModelClass = BaseViewModel::class.java

    /**
     * Both are set through newInstance. The type is kept in the arguments, so a dialog restored
     * without newInstance still has it; the cancel action is not kept and then does nothing.
     */
    private val dialogType by lazy { requireArguments().getSerializable(ARG_DIALOG_TYPE) as DialogType }
    private var onCancelAction: () -> Unit = {}

    /**
     * Picks the title and the failure text. It is stored as a Serializable argument, which every
     * enum is.
     */
    enum class DialogType {
        UPLOAD,
        DOWNLOAD,
    }

    enum class DownloadType {
        DOWNLOAD,
        LOCK_WALLPAPER,
        MAIN_WALLPAPER,
    }

    /**
     * The window exists only once the dialog starts. So here it is sized to its content, centered
     * and given a transparent background so that only the layout's own panel shows.
     */
    override fun onStart() {
        super.onStart()
        with(dialog) {
            // Ignoring outside taps keeps a stray touch from cancelling the running transfer.
            this?.setCanceledOnTouchOutside(false)
            this?.window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.CENTER)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onBindingCreated(binding: FragmentProgressDialogBinding) {
        with(binding.progressPanel) {
            title.text = when (dialogType) {
                DialogType.DOWNLOAD -> getString(R.string.download_started)
                DialogType.UPLOAD -> getString(R.string.upload_started)
            }
            // Goes through the dialog's cancel rather than dismiss, so onCancel runs the caller's
            // cancel action.
            cancelButton.setOnClickListener { cancel() }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        onCancelAction.invoke()
    }

    fun setProgress(progress: Int) {
        with(binding.progressPanel) {
            // For example, 42 is shown as "42 %", and the bar gets the same raw value.
            progressText.text = "$progress %"
            progressBar.setProgress(progress)
        }
    }

    fun setComplete() {
        when(dialogType) {
            DialogType.DOWNLOAD -> setupDownloadComplete()
            DialogType.UPLOAD -> setupUploadComplete()
        }
        binding.progressPanel.root.setGone()
    }

    fun setFailed() {
        binding.failed.root.setVisible()
        binding.failed.text.setText(when(dialogType) {
            DialogType.DOWNLOAD -> R.string.download_failed
            DialogType.UPLOAD -> R.string.upload_failed
        })
        // Dismiss instead of cancel, so the cancel action does not run after a failure has been
        // shown.
        binding.failed.cancelButton.setOnClickListener { dismiss() }
        binding.progressPanel.root.setGone()
    }

    fun cancel() {
        dialog?.cancel()
    }

    private fun setupDownloadComplete() {
    }

    private fun setupUploadComplete() {
        binding.uploadComplete.apply {
            root.setVisible()
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_DIALOG_TYPE = "dialog_type"

        fun newInstance(dialogType: DialogType, onCancelAction: () -> Unit) = ProgressDialogFragment().also {
            it.arguments = bundleOf(ARG_DIALOG_TYPE to dialogType)
            it.onCancelAction = onCancelAction
        }
    }
}
