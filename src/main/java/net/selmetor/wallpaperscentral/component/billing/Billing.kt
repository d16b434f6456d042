/*
 * Wraps a Play Billing client for one-time in-app products and reports every outcome through the
 * callbacks passed to the constructor. Calling connect() starts the client. After a successful
 * setup, the product details for skuList are fetched. After a service disconnect, a reconnect is
 * scheduled after reconnectIntervalMs. buyProduct() launches the purchase screen and sets
 * purchaseInProgress, so the purchases-updated listener treats the next OK result as a finished
 * purchase and acknowledges or consumes it according to consumeRule; without that flag the same
 * result goes to onPurchasesQueried. disconnect() ends the client and cancels any pending
 * reconnect.
 */
package net.selmetor.wallpaperscentral.component.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.disposables.CompositeDisposable
import net.selmetor.wallpaperscentral.component.ktx.sku
import net.selmetor.wallpaperscentral.common.rx.Rx
import timber.log.Timber

/**
 * The activity both builds the client and hosts the purchase screen; onError receives the affected
 * Purchase for acknowledge and consume failures and null everywhere else.
 */
class Billing(
        private val activity: Activity,
        private val consumeRule: BillingConsumeRule,
        private val skuList: List<String>,
        private val reconnectIntervalMs: Long,
        private val onError: (error: BillingError, data: Any?) -> Unit,
        private val onConnected: () -> Unit,
        private val onDisconnected: () -> Unit,
        private val onRetryAttempt: (attempt: Int) -> Unit,
        private val onProductsLoaded: (products: List<SkuDetails>) -> Unit,
        private val onPurchaseHistoryLoaded: (products: List<PurchaseHistoryRecord>) -> Unit,
        private val onPurchasesQueried: (products: List<Purchase>) -> Unit,
        private val onPurchaseCancelled: () -> Unit,
        private val onPurchaseAcknowledged: (product: Purchase) -> Unit,
        private val onPurchaseConsumed: (product: Purchase) -> Unit,
        private val onPurchaseSuccessful: (product: Purchase) -> Unit
) {

    /**
     * Track if there's an active purchase in process
     */
    var purchaseInProgress: Boolean = false
        /**
         * Set to true only by buyProduct, and back to false by an acknowledge or consume result, a
         * cancellation, any other non-OK purchase update, or disconnect.
         */
        private set

    /**
     * Collects what Rx.delayUI registers for a scheduled reconnect, so clearing it in resetRetry
     * or disconnect stops that reconnect from running.
     */
    private val retryDisposables = CompositeDisposable()
    /**
     * Passed to onRetryAttempt. resetRetry sets it to zero on every setup result and on every
     * disconnect, before a new reconnect is scheduled.
     */
    private var retryAttempt = 0

    init {
        // Construction fails here, before billingClient below is initialised, because property
        // initialisers and init blocks run in declaration order.
        if (skuList.isEmpty()) {
            throw IllegalArgumentException("Please specify at least one product")
        }
    }

    /**
     * Billing Client state listener
     * Receive notifications for the basic events - on billing connected and on service disconnected
     */
    private val clientStateListener = object : BillingClientStateListener {

        /**
         * Called when billing client setup finishes after connect() has been called.
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {

            // Any setup result, success or failure, ends the current retry cycle: the counter
            // returns to zero and a reconnect that is still pending is dropped.
            resetRetry()

            // Products are requested only after an OK setup, since loadProducts reports
            // BILLING_CLIENT_NOT_READY while the client is not ready.
            if (billingResult.responseCode == BillingResponseCode.OK) {

                onConnected()

                // Loading products for sale
                loadProducts()
            } else {
                // A failed setup schedules no reconnect from here; only a service disconnect does.
                onError(BillingError.BILLING_SETUP_FAILED, null)
            }
        }

        /**
         * Reconnect automatically after a delay when the service disconnects
         */
        override fun onBillingServiceDisconnected() {
            // Clearing first drops any earlier pending reconnect, so two delayed connect() calls
            // are not queued at once.
            resetRetry()

            // The block runs after reconnectIntervalMs; the incremented counter is reported before
            // connect() is tried again.
            Rx.delayUI({
                retryAttempt++

                onRetryAttempt(retryAttempt)
                connect()
            }, reconnectIntervalMs, retryDisposables)

            // onDisconnected fires immediately, before the delayed reconnect runs.
            onDisconnected()
        }

    }

    /**
     * Purchase callback listener
     */
    private val onPurchasesUpdatedListener = object : PurchasesUpdatedListener {

        /**
         * Called every time purchases are updated
         */
        override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {

            // If all is good
            if (billingResult.responseCode == BillingResponseCode.OK) {

                // Process purchase based on the scenario
                if (purchaseInProgress) {

                    // An OK result with a null list during a purchase is reported as a failed
                    // purchase process; only entries in the PURCHASED state are handled below.
                    if (purchases != null) {

                        // Loop all completed purchases and apply corresponding rule
                        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
                            when (consumeRule) {
                                is BillingConsumeRule.None -> {
                                    // Under None every completed purchase is only acknowledged, so
                                    // the product stays owned.
                                    acknowledgePurchase(purchase)
                                }

                                is BillingConsumeRule.All -> {
                                    // Under All every completed purchase is consumed, so the same
                                    // product can be bought again.
                                    consumePurchase(purchase)
                                }

                                is BillingConsumeRule.Some -> {
                                    val consumableProducts = consumeRule.consumableProductIds

                                    // Example: with Some(listOf("coins")), a purchase whose sku is
                                    // "coins" is consumed, while one for "premium" is
                                    // acknowledged.
                                    if (consumableProducts.contains(purchase.sku)) {
                                        consumePurchase(purchase)
                                    } else {
                                        acknowledgePurchase(purchase)
                                    }
                                }
                            }
                        }
                    } else {
                        onError(BillingError.BILLING_PURCHASE_PROCESS_FAILED, null)

                    }
                } else {
                    // With no purchase started by buyProduct, an OK update is forwarded as queried
                    // purchases, and null becomes an empty list.
                    onPurchasesQueried(purchases ?: emptyList())
                }

            } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
                // Handle the case when user canceled payment
                purchaseInProgress = false

                // Cancelling clears purchaseInProgress, so a later OK update is again treated as a
                // query result.
                onPurchaseCancelled()
            } else {
                // Handle any other error codes.
                purchaseInProgress = false

                // The response code is not forwarded; callers only get the generic failure with
                // null data.
                onError(BillingError.BILLING_PURCHASE_PROCESS_FAILED, null)
            }
        }
    }

    /**
     * Purchase history callback listener
     */
    private val onPurchaseHistoryReceivedListener = object : PurchaseHistoryResponseListener {
        // History records go to onPurchaseHistoryLoaded. Any non-OK result is reported as
        // BILLING_CLIENT_NOT_READY, whatever its actual code.
        override fun onPurchaseHistoryResponse(billingResult: BillingResult, purchases: MutableList<PurchaseHistoryRecord>?) {

            // If all is good then fill purchased list
            if (billingResult.responseCode == BillingResponseCode.OK) {
                onPurchaseHistoryLoaded(purchases ?: emptyList())
            } else {
                onError(BillingError.BILLING_CLIENT_NOT_READY, null)
            }
        }

    }

    /**
     * Google billing client initialization
     */
    private val billingClient = BillingClient.newBuilder(activity)
            .enablePendingPurchases()
            .setListener(onPurchasesUpdatedListener)
            .build()

    /**
     * Connects to the Google Billing Client
     *
     * Use this method if you want to retry connection
     */
    fun connect() {
        // Setup results and disconnects arrive on clientStateListener, which calls this method
        // again when it reconnects.
        billingClient.startConnection(clientStateListener)
    }

    /**
     * Loads products from SKU list so they will be available for purchase
     */
    private fun loadProducts() {
        // Return if Google Billing Client is not ready
        if (!billingClient.isReady) {
            Timber.d("#PU NR 00")

            onError(BillingError.BILLING_CLIENT_NOT_READY, null)
            return
        }

        // Get SKU details
        val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
                .build()

        // The answer arrives asynchronously. Only an OK result with at least one SkuDetails
        // reaches onProductsLoaded; a null or empty list counts as a load failure.
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->

            // If all is good then fill products list
            if (billingResult.responseCode == BillingResponseCode.OK
                    && skuDetailsList != null
                    && skuDetailsList.isNotEmpty()) {

                onProductsLoaded(skuDetailsList)
            } else {
                onError(BillingError.BILLING_CANNOT_LOAD_PRODUCTS, null)
            }
        }
    }

    /**
     * Loads all history of the purchased SKUs
     */
    fun loadPurchaseHistory() {
        // Get records
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, onPurchaseHistoryReceivedListener)

        // Get purchased
        val result = billingClient.queryPurchases(BillingClient.SkuType.INAPP)

        // queryPurchases returns synchronously, so onPurchasesQueried fires before the history
        // listener has answered; a null list is passed on as empty.
        onPurchasesQueried(result.purchasesList ?: emptyList())
    }

    /**
     * Starts PURCHASE process
     */
    fun buyProduct(product: SkuDetails) {
        // Return if Google Billing Client is not ready
        if (!billingClient.isReady) {
            // No billing flow is launched here, and purchaseInProgress keeps its previous value.
            onError(BillingError.BILLING_CLIENT_NOT_READY, null)
            return
        }

        // Set product info
        val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(product)
                .build()

        // Apply billing flow
        billingClient.launchBillingFlow(activity, flowParams)

        // Mark as purchase in progress
        purchaseInProgress = true
    }

    /**
     * Acknowledge purchase if there is a need
     *
     * @param purchase This is the purchase which we need to process
     */
    fun acknowledgePurchase(purchase: Purchase) {
        // Return if Google Billing Client is not ready
        if (!billingClient.isReady) {
            Timber.d("#PU NR 01")

            // The purchase is passed as data, so the caller knows which one was left
            // unacknowledged.
            onError(BillingError.BILLING_CLIENT_NOT_READY, purchase)
            return
        }

        // Acknowledge purchase
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        // The flag is cleared in the callback whatever the result, so a failed acknowledge does
        // not leave purchaseInProgress set.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->

            // Purchase is no longer in progress
            purchaseInProgress = false

            // Process response
            if (billingResult.responseCode == BillingResponseCode.OK) {
                // On success both callbacks fire, onPurchaseAcknowledged first; consumePurchase
                // follows the same order with onPurchaseConsumed.
                onPurchaseAcknowledged(purchase)
                onPurchaseSuccessful(purchase)

            } else {
                // Handle any other error codes.
                onError(BillingError.BILLING_ACKNOWLEDGE_FAILED, purchase)
            }
        }
    }

    /**
     * Consume purchase
     *
     * @param purchase This is the purchase which we need to process
     */
    fun consumePurchase(purchase: Purchase) {
        // Return if Google Billing Client is not ready
        if (!billingClient.isReady) {
            Timber.d("#PU NR 02")

            onError(BillingError.BILLING_CLIENT_NOT_READY, purchase)
            return
        }

        // Mark this product as consumed
        val consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

        // Handled like acknowledgePurchase; the token returned to the callback is ignored.
        billingClient.consumeAsync(consumeParams) { billingResult, _ ->

            // Purchase is no longer in progress
            purchaseInProgress = false

            // Process response
            if (billingResult.responseCode == BillingResponseCode.OK) {

                onPurchaseConsumed(purchase)
                onPurchaseSuccessful(purchase)

            } else {
                // Handle any other error codes.
                onError(BillingError.BILLING_CONSUME_FAILED, purchase)
            }
        }

    }

    /**
     * Resets the retry counter and drops any scheduled reconnect; it runs on every setup result
     * and on every disconnect.
     */
    private fun resetRetry() {
        retryAttempt = 0
        retryDisposables.clear()
    }

    /**
     * Disconnect and destroy the Google Billing Client
     */
    fun disconnect() {
        // Resets state, so a later connect() starts with no purchase marked in progress.
        purchaseInProgress = false
        billingClient.endConnection()
        // Drops a pending reconnect, which would otherwise call connect() again on the ended
        // client.
        retryDisposables.clear()
    }
}
