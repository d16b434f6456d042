/*
 * Holds the current purchase stage as LiveData, starting at LOADING. Because it assigns value,
 * onPurchaseStateChanged must run on the main thread.
 */
package net.selmetor.wallpaperscentral.purchase

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import net.selmetor.wallpaperscentral.base.BaseViewModel

class RemoveAdsViewModel @Inject constructor() : BaseViewModel() {
    val purchaseState = MutableLiveData(PurchaseState.LOADING)

    fun onPurchaseStateChanged(newState: PurchaseState) {
        purchaseState.value = newState
    }
}
