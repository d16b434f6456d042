/*
 * Shows a dialog that the user cannot cancel. It opens on a spinner-only progress panel, and its
 * owner switches it to a success or failure panel with setSuccessful or setFailed. Both calls need
 * the view binding to exist. The failure panel's report button forwards the purchase to the
 * injected reportProblemHandler, but only once the caller has assigned purchase; otherwise tapping
 * it does nothing.
 */
package net.selmetor.wallpaperscentral.ui.myaccount

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.android.billingclient.api.Purchase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.base.BaseViewModel
import net.selmetor.wallpaperscentral.common.ktx.setGone
import net.selmetor.wallpaperscentral.common.ktx.setVisible
import net.selmetor.wallpaperscentral.common.ktx.switchToIndeterminate
import net.selmetor.wallpaperscentral.databinding.FragmentActivateProductDialogBinding
import net.selmetor.wallpaperscentral.ui.shared.ReportProblemHandler

@AndroidEntryPoint
class ActivateProductDialogFragment : Hilt_ActivateProductDialogFragment() {

    @Inject lateinit var reportProblemHandler: ReportProblemHandler

    /**
     * The owner assigns this before a failure can be reported; if it is never set, the report
     * button neither reports nor dismisses.
     */
    lateinit var purchase: Purchase

    override val layoutViewRes: Int = R.layout.fragment_activate_product_dialog
    override val viewModelClass: Class<BaseViewModel> = BaseViewModel::class.java

    override fun onBindingCreated(binding: FragmentActivateProductDialogBinding) {
        super.onBindingCreated(binding)
        // Hiding the title and cancel button leaves only the indeterminate spinner, so the user
        // cannot leave while waiting.
        binding.progressPanel.title.setGone()
        binding.progressPanel.progressBar.switchToIndeterminate()
        binding.progressPanel.cancelButton.setGone()

        binding.successful.cancelButton.setOnClickListener { this@ActivateProductDialogFragment.dismiss() }
        binding.failed.cancelButton.setOnClickListener { this@ActivateProductDialogFragment.dismiss() }
        binding.failed.reportButton.setOnClickListener {
            if (::purchase.isInitialized) {
                reportProblemHandler.reportPurchase(purchase)
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog exists. Back presses and outside taps are both blocked,
        // so only the panel buttons close it.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Only the progress panel is hidden; the failed panel keeps its current visibility.
     */
    fun setSuccessful() {
        binding.progressPanel.root.setGone()
        binding.successful.root.setVisible()
    }

    fun setFailed() {
        binding.progressPanel.root.setGone()
        binding.failed.root.setVisible()
    }

}
