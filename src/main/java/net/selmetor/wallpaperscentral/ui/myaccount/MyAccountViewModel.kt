/*
 * Holds the account screen's purchase history. Pending purchases and history records arrive
 * through separate callbacks. Each is wrapped with a display name taken from the loaded product
 * list, merged into the current list and sorted newest first. setLoading empties the list before a
 * refresh. Names are fixed when items are built, so onProductsLoaded must run before the purchase
 * callbacks or names fall back to the raw sku.
 */
package net.selmetor.wallpaperscentral.ui.myaccount

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import javax.inject.Inject
import net.selmetor.wallpaperscentral.component.ktx.sku
import net.selmetor.wallpaperscentral.base.BaseViewModel
import timber.log.Timber

class MyAccountViewModel @Inject constructor() : BaseViewModel() {

    val historyItems = MutableLiveData<List<PurchaseHistoryItem>>()
    val historyState = MutableLiveData<PurchaseHistoryState>()

    private val products: MutableList<SkuDetails> = mutableListOf()

    fun onPendingPurchasesReceived(purchases: List<Purchase>) {
        // Existing items are kept and equal items are dropped before sorting; for example, shown
        // times [5] plus pending [9, 3] become [9, 5, 3].
        historyItems.value = (historyItems.value ?: emptyList()).union(purchases.map {
            PurchaseHistoryItem.Pending(getProductName(it.sku), it)
        }).sortedByDescending { it.purchaseTime }
    }

    fun onHistoryReceived(records: List<PurchaseHistoryRecord>) {
        historyItems.value = (historyItems.value ?: emptyList())
            .union(records.map {
                PurchaseHistoryItem.Record(getProductName(it.sku), it)
            })
            .sortedByDescending { it.purchaseTime }
    }

    /**
     * Replaces the list rather than appending to it; items already built keep the names they had.
     */
    fun onProductsLoaded(products: List<SkuDetails>) {
        this.products.clear()
        this.products += products
    }

    fun setLoading() {
        historyState.value = PurchaseHistoryState.LOADING
        historyItems.value = emptyList()
    }

    // Uses the product title without its trailing parenthesised suffix, falling back to the sku
    private fun getProductName(sku: String): String {
        Timber.d("Resolving product name for $sku among ${products.map { it.sku }}")
        // For example, a title "Remove ads (Wallpapers)" becomes "Remove ads"; an sku with no
        // matching product is shown as it is.
        return products.firstOrNull { it.sku == sku }?.title?.replace("(?> \\(.+?\\))\$".toRegex(), "") ?: sku
    }

}
