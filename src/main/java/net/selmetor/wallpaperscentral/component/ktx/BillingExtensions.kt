/*
 * Adds an sku to purchases and history records, taken from their first product; it throws if the
 * list is empty.
 */
package net.selmetor.wallpaperscentral.component.ktx

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

val Purchase.sku
    get() = products.first()

val PurchaseHistoryRecord.sku
    get() = products.first()
