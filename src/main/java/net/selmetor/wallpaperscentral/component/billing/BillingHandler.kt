/*
 * Wraps one Billing object, built in setup from the host Activity, the SKU list and a set of
 * callbacks, and forwards connection, purchase and history calls to it. setup must run before the
 * other methods. Until then, and after clear, each forwarding call does nothing and returns null,
 * and isPurchaseInProgress returns false. clear disconnects and drops the object so setup can run
 * again.
 */
package net.selmetor.wallpaperscentral.component.billing

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import javax.inject.Inject

class BillingHandler @Inject constructor(private val activity: Activity) {
    private var instance: Billing? = null

    fun setup(
        consumeRule: BillingConsumeRule,
        skuList: List<String>,
        reconnectIntervalMs: Long,
        onError: (BillingError, Any?) -> Unit = { _, _ -> },
        onConnected: () -> Unit = {},
        onDisconnected: () -> Unit = {},
        onRetryAttempt: (attempt: Int) -> Unit = {},
        onProductsLoaded: (List<SkuDetails>) -> Unit = {},
        onPurchaseHistoryLoaded: (List<PurchaseHistoryRecord>) -> Unit = {},
        onPurchasesQueried: (List<Purchase>) -> Unit = {},
        onPurchaseCancelled: () -> Unit = {},
        onPurchaseAcknowledged: (Purchase) -> Unit = {},
        onPurchaseConsumed: (Purchase) -> Unit = {},
        onPurchaseSuccessful: (Purchase) -> Unit = {}
    ) {
        // check throws IllegalStateException if setup is called twice without clear in between, so
        // a second Billing with its own connection is never created.
        check(instance == null) { "Billing instance already exists" }
        instance = Billing(
            activity = activity,
            consumeRule = consumeRule,
            skuList = skuList,
            reconnectIntervalMs = reconnectIntervalMs,
            onError = onError,
            onConnected = onConnected,
            onDisconnected = onDisconnected,
            onRetryAttempt = onRetryAttempt,
            onProductsLoaded = onProductsLoaded,
            onPurchaseHistoryLoaded = onPurchaseHistoryLoaded,
            onPurchasesQueried = onPurchasesQueried,
            onPurchaseCancelled = onPurchaseCancelled,
            onPurchaseAcknowledged = onPurchaseAcknowledged,
            onPurchaseConsumed = onPurchaseConsumed,
            onPurchaseSuccessful = onPurchaseSuccessful
        )
    }

    /**
     * Each forwarder uses a safe call, so it returns null instead of throwing when no instance
     * exists.
     */
    fun connect() = instance?.connect()
    fun loadPurchaseHistory() = instance?.loadPurchaseHistory()
    fun buyProduct(product: SkuDetails) = instance?.buyProduct(product)
    fun retryAcknowledge(purchase: Purchase) = instance?.acknowledgePurchase(purchase)
    fun retryConsume(purchase: Purchase) = instance?.consumePurchase(purchase)
    /**
     * Comparing with true turns a missing instance (null) into false.
     */
    fun isPurchaseInProgress() = instance?.purchaseInProgress == true
    fun clear() {
        instance?.disconnect()
        // Resetting to null after disconnect is what lets setup pass its check again.
        instance = null
    }
}
