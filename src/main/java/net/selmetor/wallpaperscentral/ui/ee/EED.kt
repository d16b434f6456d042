/*
 * Shows the ee layout as a compact dialog with a transparent window that ignores outside touches
 * for its first second on screen and lets them dismiss it afterwards. onStart sizes the window and
 * schedules the re-enable on destroyViewDisposables. onBindingCreated makes a tap on the root view
 * open a web link through the injected LinkHandler.
 */
package net.selmetor.wallpaperscentral.ui.ee

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.base.BaseDialogFragment
import net.selmetor.wallpaperscentral.base.BaseViewModel
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.component.intent.LinkHandler
import net.selmetor.wallpaperscentral.databinding.EeBinding

@AndroidEntryPoint
class EED : Hilt_EED() {
    override val layoutViewRes = R.layout.ee

    @Inject
    lateinit var linkHandler: LinkHandler

    override val viewModelClass = BaseViewModel::class.java

    override fun onStart() {
        super.onStart()

        // This runs on every onStart, so the one-second guard restarts each time the dialog
        // becomes visible again.
        dialog?.setCanceledOnTouchOutside(false)

        dialog?.window?.apply {
            setLayout(WRAP_CONTENT, WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Outside touches only dismiss the dialog after a short delay
        Rx.delayUI({
            dialog?.setCanceledOnTouchOutside(true)
        }, 1000L, destroyViewDisposables)
    }

    override fun onBindingCreated(binding: EeBinding) {
        super.onBindingCreated(binding)

        binding.root.setOnClickListener {
            linkHandler.smartOpenLink("https://www.wallpaper-studio.example")
        }
    }
}
