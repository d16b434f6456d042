/*
 * Wraps a billing SKU with a button label resource, a cleaned-up title and a sort rank.
 */
package net.selmetor.wallpaperscentral.purchase

import com.android.billingclient.api.SkuDetails

class Product(
    val buttonText: Int,
    val details: SkuDetails
) {
    val title by lazy {
        // Drops one trailing " (...)" group, so "Gold (Extra)" becomes "Gold". The atomic group
        // stops the match at the first ")", so "X (a (b))" stays unchanged.
        details.title.replace(Regex("(?> \\(.+?\\))$"), "")
    }

    /**
     * Known SKUs rank 0 to 2. Other SKUs use their string hash, which can be any Int.
     */
    val order = when (details.sku) {
        PRODUCT_ID_LOW -> 0
        PRODUCT_ID_MEDIUM -> 1
        PRODUCT_ID_HIGH -> 2
        else -> details.sku.hashCode()
    }

    companion object {
        const val PRODUCT_ID_LOW = "purchase_low"
        const val PRODUCT_ID_MEDIUM = "purchase_medium"
        const val PRODUCT_ID_HIGH = "purchase_high"
    }
}
