/*
 * Wraps either a pending Purchase or a PurchaseHistoryRecord in one sealed type that exposes a
 * product name, a Joda DateTime built from the millisecond purchase time, and the purchase token.
 * Equality and hashing use only the token, so a Pending and a Record with the same token are
 * treated as the same item, for example in sets.
 */
package net.selmetor.wallpaperscentral.ui.myaccount

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

import org.joda.time.DateTime

sealed class PurchaseHistoryItem {
    abstract val productName: String
    abstract val purchaseTime: DateTime
    abstract val purchaseToken: String

    class Pending(override val productName: String, val purchase: Purchase) :
        PurchaseHistoryItem() {
        /**
         * DateTime(long) reads the value as epoch milliseconds in the default time zone.
         */
        override val purchaseTime = DateTime(purchase.purchaseTime)
        override val purchaseToken = purchase.purchaseToken
    }

    class Record(override val productName: String, val historyRecord: PurchaseHistoryRecord) :
        PurchaseHistoryItem() {
        override val purchaseTime = DateTime(historyRecord.purchaseTime)
        override val purchaseToken = historyRecord.purchaseToken
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseHistoryItem) return false
        // Product name and subtype are ignored, so items that differ only in those still compare
        // equal.
        return purchaseToken == other.purchaseToken
    }

    override fun hashCode() = purchaseToken.hashCode()

}
