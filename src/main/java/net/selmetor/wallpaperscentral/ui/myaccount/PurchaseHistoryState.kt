/*
 * Tracks whether purchase history is loading, loaded or failed.
 */
package net.selmetor.wallpaperscentral.ui.myaccount

enum class PurchaseHistoryState {
    LOADING, READY, ERROR
}
