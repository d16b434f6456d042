/*
 * Shows the account screen: the user's email, their pro status and a purchase history list whose
 * pending purchases can be activated. In onCreate the billing handler gets callbacks that feed
 * products, history and pending purchases into the view model, and loading products then loads
 * history. Activating a pending purchase opens a dialog and retries the consume. On success the
 * expiration is stored through the auth manager, and then the dialog, the shared user bridge, the
 * UI and the history are updated. The view model's history items drive the adapter, and a
 * logged-out signal pops this screen.
 */
package net.selmetor.wallpaperscentral.ui.myaccount

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.billingclient.api.Purchase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager
import net.selmetor.wallpaperscentral.bridge.UserBridge
import net.selmetor.wallpaperscentral.common.ktx.setGone
import net.selmetor.wallpaperscentral.common.ktx.setSpaceBetweenItems
import net.selmetor.wallpaperscentral.common.ktx.setVisible
import net.selmetor.wallpaperscentral.common.ktx.setVisibleOrGone
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.component.billing.BillingConsumeRule
import net.selmetor.wallpaperscentral.component.billing.BillingError
import net.selmetor.wallpaperscentral.component.billing.BillingHandler
import net.selmetor.wallpaperscentral.component.ktx.safeNavigate
import net.selmetor.wallpaperscentral.databinding.FragmentMyAccountBinding
import net.selmetor.wallpaperscentral.purchase.RemoveAdsFragment
import net.selmetor.wallpaperscentral.ui.shared.ReportProblemHandler

@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment() {

    /**
     * API
     */

    override val layoutViewRes: Int = R.layout.fragment_my_account
    override val viewModelClass: Class<MyAccountViewModel> = MyAccountViewModel::class.java

    /**
     * DATA
     */

    private val userBridge: UserBridge by activityViewModels()

    @Inject
    lateinit var authManager: FirebaseAuthManager

    @Inject
    lateinit var billingHandler: BillingHandler

    @Inject
    lateinit var purchaseHistoryAdapter: PurchaseHistoryAdapter

    @Inject
    lateinit var reportProblemHandler: ReportProblemHandler

    /**
     * Kept so that consume callbacks arriving after retryConsume update the same dialog. It stays
     * null until the first activation, so earlier callbacks only refresh the screen.
     */
    private var activateProductDialogFragment: ActivateProductDialogFragment? = null

    /**
     * LOGIC
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingHandler.apply {
            // History loading is chained inside onProductsLoaded, so the first history request is
            // made only once the product list has arrived.
            setup(
                BillingConsumeRule.All(),
                RemoveAdsFragment.skuList,
                3000L,
                onError = { billingError, _ ->
                    if (billingError == BillingError.BILLING_CONSUME_FAILED) {
                        // Only a failed consume counts as an activation failure here; other
                        // billing errors get no handling on this screen.
                        onActivationError()
                    }
                },
                onProductsLoaded = {
                    viewModel.onProductsLoaded(it)
                    billingHandler.loadPurchaseHistory()
                },
                onPurchaseHistoryLoaded = viewModel::onHistoryReceived,
                onPurchasesQueried = viewModel::onPendingPurchasesReceived,
                onPurchaseSuccessful = ::onActivationSuccessful
            )
            connect()
        }
    }

    override fun onBindingCreated(binding: FragmentMyAccountBinding) {
        super.onBindingCreated(binding)

        // Set top title
        binding.topTitle.title.text = getString(R.string.my_account_top_info_title)

        binding.apply {

            upgradeButton.setOnClickListener {
                safeNavigate(MyAccountFragmentDirections.actionMyAccountFragmentToRemoveAdsFragment())
            }

            testLayout.setVisibleOrGone(false)
            testDeactivatePro.setOnClickListener {
                // The shared bridge and this screen refresh only in the completion callback of
                // clearProUser.
                authManager.clearProUser {
                    userBridge.refreshProUserData.call()
                    refreshUI()
                }
            }
            purchaseHistory.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = purchaseHistoryAdapter
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                setSpaceBetweenItems(resources.getDimensionPixelSize(R.dimen.purchase_history_item_spacing))
            }
            // Each row's activate button goes to activateProduct with that row's pending item.
            purchaseHistoryAdapter.onActivateButtonClicked = ::activateProduct
            swipeToRefresh.setOnRefreshListener { refreshPurchaseHistory() }
            reportButton.setOnClickListener { reportProblemHandler.reportCannotBuyProduct() }
        }
        refreshUI()
    }

    private fun bindProAccountStatus() {
        binding.apply {
            if (authManager.isProUser()) {
                proInactive.setGone()
                proActive.setVisible()
                // A lifetime pro status takes precedence over any expiry date. A null expiry date
                // passes null as the format argument.
                val proUntilString = if (authManager.isProUserForever()) {
                    getString(R.string.pro_account_active_forever)
                } else {
                    getString(
                        R.string.pro_account_active_until,
                        authManager.getProUserExpiryDate()?.toString("dd.MM.YYYY HH:mm:ss")
                    )
                }
                proActive.text = proUntilString
            } else {
                proInactive.setVisible()
                proActive.setGone()
            }
        }
    }

    /**
     * Reads email and pro status straight from authManager, so it must be called again after
     * anything changes them.
     */
    internal fun refreshUI() {
        binding.email.text = authManager.currentUser?.email
        bindProAccountStatus()
    }

    /**
     * The new history comes back through the onPurchaseHistoryLoaded callback registered in
     * onCreate, which goes to the view model.
     */
    private fun refreshPurchaseHistory() {
        viewModel.setLoading()
        billingHandler.loadPurchaseHistory()
    }

    /**
     * Show the activation dialog and retry consuming the pending purchase
     */
    private fun activateProduct(purchaseHistoryPending: PurchaseHistoryItem.Pending) {
        activateProductDialogFragment = ActivateProductDialogFragment().apply {
            purchase = purchaseHistoryPending.purchase
        }
        // The dialog is stored and shown before the retry, so the success or failure callback can
        // find it in activateProductDialogFragment.
        activateProductDialogFragment?.show(
            parentFragmentManager,
            "ActivateProductDialog"
        )
        billingHandler.retryConsume(purchaseHistoryPending.purchase)
    }

    private fun onActivationSuccessful(purchase: Purchase) {
        // Success is reported only after the expiration has been stored. A failure to store it
        // takes the same path as a failed consume.
        authManager.setAdsSubscriptionExpiration(
            purchase,
            {
                activateProductDialogFragment?.setSuccessful()
                userBridge.refreshProUserData.call()
                refreshUI()
                refreshPurchaseHistory()
            },
            {
                onActivationError()
            }
        )
    }

    /**
     * Shared by a failed consume and a failed expiration update. Both paths refresh the status and
     * history so the list shows the current state.
     */
    private fun onActivationError() {
        activateProductDialogFragment?.setFailed()
        refreshUI()
        refreshPurchaseHistory()
    }

    /**
     * LISTENERS
     */

    override fun observeData() {
        viewModel.historyItems.observe(viewLifecycleOwner) {
            // Every emission stops the pull-to-refresh spinner, whether it came from a swipe or
            // from the initial load.
            binding.swipeToRefresh.isRefreshing = false
            purchaseHistoryAdapter.update(it)
            // Posted to the UI thread so it runs after the adapter update. It is registered with
            // destroyViewDisposables, which are tied to the view's lifetime.
            Rx.postToUI({
                binding.purchaseHistory.apply {
                    // An empty list has no position 0, so the scroll is skipped.
                    if (it.isNotEmpty()) scrollToPosition(0)
                    invalidateItemDecorations()
                }
            }, destroyViewDisposables)
        }
        userBridge.userLoggedInStateChanged.observe(viewLifecycleOwner) { loggedIn ->
            if (!loggedIn) {
                // Logging out leaves this screen, because it shows data for the signed-in user.
                findNavController().popBackStack()
            } else {
                refreshUI()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy to match setup in onCreate, so billing outlives view recreation
        // within the fragment.
        billingHandler.clear()
    }
}
