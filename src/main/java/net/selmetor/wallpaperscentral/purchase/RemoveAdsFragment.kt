/*
 * Lists the ad-removal products, runs the in-app purchase through the Google Play Billing library,
 * and records a successful purchase on the user's account. The billing handler is set up and
 * connected in onCreate. Loaded SkuDetails fill the product adapter, and the checked row enables
 * the buy button. Buying sets PROCESSING and starts the billing flow. A successful purchase is
 * saved through authManager; billing or save failures set FAILED and open a dialog, often with a
 * retry. The view model's purchaseState decides which panel is visible, and onDestroy clears the
 * billing handler.
 */
package net.selmetor.wallpaperscentral.purchase

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager
import net.selmetor.wallpaperscentral.bridge.UserBridge
import net.selmetor.wallpaperscentral.common.ktx.setGone
import net.selmetor.wallpaperscentral.common.ktx.setVisible
import net.selmetor.wallpaperscentral.component.billing.BillingConsumeRule
import net.selmetor.wallpaperscentral.component.billing.BillingError
import net.selmetor.wallpaperscentral.component.billing.BillingHandler
import net.selmetor.wallpaperscentral.component.ktx.safeNavigate
import net.selmetor.wallpaperscentral.component.ui.ToastFactory
import net.selmetor.wallpaperscentral.databinding.FragmentRemoveAdsBinding
import net.selmetor.wallpaperscentral.ui.shared.ReportProblemHandler

@AndroidEntryPoint
class RemoveAdsFragment : Hilt_RemoveAdsFragment<FragmentRemoveAdsBinding, RemoveAdsViewModel>() {

    override val layoutViewRes: Int = R.layout.fragment_remove_ads

    override val viewModelClass: Class<RemoveAdsViewModel> = RemoveAdsViewModel::class.java

    @Inject
    lateinit var authManager: FirebaseAuthManager

    @Inject
    lateinit var toastFactory: ToastFactory

    @Inject
    lateinit var billingHandler: BillingHandler

    @Inject
    lateinit var productAdapter: ProductAdapter

    @Inject
    lateinit var reportProblemHandler: ReportProblemHandler

    private val userBridge by activityViewModels<UserBridge>()

    companion object {
        // Product IDs handed to the billing handler to query; the loaded SkuDetails come back
        // through onProductsLoaded.
        val skuList = listOf("purchase_low", "purchase_medium", "purchase_high")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs in onCreate rather than with the binding, so the billing connection follows
        // the fragment's lifetime and is released in onDestroy, not on each view recreation.
        setupBillingClient()
    }

    private fun setupBillingClient() {
        // The callbacks must be registered here, before connect() on the next line, or the results
        // of the connection would have nowhere to go. onConnected moves to READY, which reveals
        // the product list.
        billingHandler.setup(
            BillingConsumeRule.None(),
            skuList,
            3000L,
            onConnected = { viewModel.onPurchaseStateChanged(PurchaseState.READY) },
            onPurchaseSuccessful = ::onPurchaseSuccess,
            onError = ::onError,
            onProductsLoaded = ::onProductsLoaded
        )
        billingHandler.connect()
    }

    private fun onProductsLoaded(rawProducts: List<SkuDetails>) {
        // Every SkuDetails is wrapped with the same label resource, and the list is sorted by
        // Product.order before it reaches the adapter.
        productAdapter.update(rawProducts.map {
            Product(
                R.string.product_lifetime,
                it
            )
        }.sortedBy(Product::order))
    }

    override fun onBindingCreated(binding: FragmentRemoveAdsBinding) {
        super.onBindingCreated(binding)

        with(binding.products) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = productAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // A checkedPosition of -1 means no product is selected, so the buy button is disabled and
        // greyed out; any other position enables it.
        productAdapter.onCheckedPositionChanged = { checkedPosition ->

            if (checkedPosition == -1) {
                binding.buyButton.isEnabled = false
                binding.buyButton.setBackgroundResource(R.drawable.primary_button_rounded_background_disabled)
                binding.buyButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_button_disabled_text
                    )
                )
            } else {
                binding.buyButton.isEnabled = true
                binding.buyButton.setBackgroundResource(R.drawable.primary_button_rounded_background)
                binding.buyButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.upload_wall_text
                    )
                )
            }
        }
        // Runs the callback once with the current selection, so the button state matches the
        // adapter when the view is recreated, for example -1 gives a disabled button on first
        // display.
        productAdapter.onCheckedPositionChanged?.invoke(productAdapter.checkedPosition)

        binding.buyButton.setOnClickListener {
            // Guards against clicks arriving while the button is disabled.
            if (!it.isEnabled) return@setOnClickListener
            // With no selected product, nothing happens.
            productAdapter.getSelectedProduct()?.let(::buyProduct)
        }

        binding.successful.okButton.setOnClickListener {
            // Leaves the screen after the success panel is acknowledged.
            findNavController().popBackStack()
        }

        binding.reportButton.setOnClickListener {
            reportProblemHandler.reportCannotBuyProduct()
        }
    }

    override fun observeData() {
        viewModel.purchaseState.observe(viewLifecycleOwner) {
            observePurchaseState(it)
        }
    }

    private fun observePurchaseState(purchaseState: PurchaseState) {
        // LOADING changes no visibility, so the layout's initial state stays until another state
        // arrives.
        when (purchaseState) {
            PurchaseState.PROCESSING -> {
                binding.processing.root.setVisible()
                binding.successful.root.setGone()
                binding.productsContainer.setGone()
            }
            PurchaseState.SUCCESSFUL -> {
                binding.processing.root.setGone()
                binding.successful.root.setVisible()
                binding.productsContainer.setGone()
            }
            // FAILED shows the product list again, like READY, so the user can pick and buy once
            // more.
            PurchaseState.READY,
            PurchaseState.FAILED -> {
                binding.processing.root.setGone()
                binding.successful.root.setGone()
                binding.productsContainer.setVisible()
            }
            PurchaseState.LOADING -> {}
        }
    }

    private fun buyProduct(product: Product) {
        // Sets PROCESSING before launching the flow, so the processing panel is shown while
        // billing is under way.
        viewModel.onPurchaseStateChanged(PurchaseState.PROCESSING)
        billingHandler.buyProduct(
            product.details
        )
    }

    /**
     * The purchase is saved on the account first. Only when that succeeds does the state become
     * SUCCESSFUL and the shared user data get refreshed. On failure, retry calls this method again
     * with the same purchase, so each further failure opens the dialog again and the loop only
     * goes on while the user keeps choosing retry.
     */
    private fun onPurchaseSuccess(purchase: Purchase) {

        authManager.setAdsSubscriptionExpiration(
            purchase = purchase,
            onSuccess = {
                viewModel.onPurchaseStateChanged(PurchaseState.SUCCESSFUL)
                userBridge.refreshProUserData.call()
            },
            onFailure = {
                onAdRemovalError(
                    purchase = purchase,
                    onRetry = {
                        // retry recursively onPurchaseSuccess with same purchase
                        onPurchaseSuccess(purchase)
                    }
                )
            }
        )
    }

    /**
     * Show critical error if the ad removal failed.
     */
    private fun onAdRemovalError(
        purchase: Purchase,
        onRetry: () -> Unit
    ) {

        // Sets FAILED before the dialog opens. The positive button sets PROCESSING again before
        // running onRetry, so the processing panel covers the list during the retry.
        viewModel.onPurchaseStateChanged(PurchaseState.FAILED)

        AlertDialog.Builder(requireContext())
            .setTitle(android.R.string.dialog_alert_title)
            .setMessage(getString(R.string.remove_ads_failed))
            .setPositiveButton(R.string.remove_ads_positive_button) { dialog, _ ->
                viewModel.onPurchaseStateChanged(PurchaseState.PROCESSING)
                onRetry.invoke()
                dialog.dismiss()
            }
            .setNeutralButton(R.string.remove_ads_to_my_account) { dialog, _ ->
                safeNavigate(RemoveAdsFragmentDirections.actionRemoveAdsFragmentToMyAccountFragment())
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun onError(
        error: BillingError,
        data: Any?
    ) {

        // Acknowledge and consume failures treat data as the Purchase, and their retry repeats
        // just that billing step rather than the whole purchase.
        when (error) {
            BillingError.BILLING_ACKNOWLEDGE_FAILED -> {
                val purchase = data as Purchase
                onAdRemovalError(
                    purchase = purchase,
                    onRetry = {
                        billingHandler.retryAcknowledge(purchase)
                    }
                )
            }
            BillingError.BILLING_CONSUME_FAILED -> {
                val purchase = data as Purchase
                onAdRemovalError(
                    purchase = purchase,
                    onRetry = {
                        billingHandler.retryConsume(purchase)
                    }
                )
            }
            else -> {
                // Any other billing error gets a plain dialog with no retry, and its message
                // includes the error's name through toString().
                viewModel.onPurchaseStateChanged(PurchaseState.FAILED)

                AlertDialog.Builder(requireContext())
                    .setTitle(android.R.string.dialog_alert_title)
                    .setMessage(getString(R.string.purchase_failed, error.toString()))
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the billing handler set up in onCreate.
        billingHandler.clear()
    }
}
