/*
 * Shows a small dialog where the user picks how a wallpaper should be downloaded or applied. Each
 * of the four buttons posts the matching DetailDownloadType under the FRAGMENT_RESULT request key,
 * stored in the bundle at RESULT_DOWNLOAD_TYPE, and then closes the dialog. A tap outside closes
 * it without posting any result, so a listener may never be called.
 */
package net.selmetor.wallpaperscentral.ui.detail.download

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.base.BaseDialogFragment
import net.selmetor.wallpaperscentral.base.BaseViewModel
import net.selmetor.wallpaperscentral.databinding.FragmentDownloadDialogBinding

class DetailDownloadDialogFragment :
    BaseDialogFragment<BaseViewModel, FragmentDownloadDialogBinding>() {

    override val viewModelClass = BaseViewModel::class.java

    override val layoutViewRes: Int = R.layout.fragment_download_dialog

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the layout draw its own background instead of
            // the default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onBindingCreated(binding: FragmentDownloadDialogBinding) {
        binding.downloadButton.setOnClickListener {
            dispatchResult(DetailDownloadType.DOWNLOAD)
        }
        binding.lockWallpaperButton.setOnClickListener {
            dispatchResult(DetailDownloadType.LOCK_WALLPAPER)
        }
        binding.mainWallpaperButton.setOnClickListener {
            dispatchResult(DetailDownloadType.MAIN_WALLPAPER)
        }
        binding.bothButton.setOnClickListener {
            dispatchResult(DetailDownloadType.BOTH)
        }
    }

    /**
     * The enum goes into the bundle as a Serializable, so the listener must read it back with
     * RESULT_DOWNLOAD_TYPE and cast it to DetailDownloadType.
     */
    private fun dispatchResult(type: DetailDownloadType) {
        setFragmentResult(FRAGMENT_RESULT, bundleOf(RESULT_DOWNLOAD_TYPE to type))
        dismiss()
    }

    companion object {
        /**
         * The request key a listener must register with to receive the choice.
         */
        const val FRAGMENT_RESULT = "choose_download_type"
        const val RESULT_DOWNLOAD_TYPE = "download_type"
    }
}
