/*
 * Stages of a purchase, held by RemoveAdsViewModel's purchaseState.
 */
package net.selmetor.wallpaperscentral.purchase

enum class PurchaseState {
    LOADING, READY, PROCESSING, SUCCESSFUL, FAILED
}
