/*
 * Renders purchase history rows with name, formatted time, state label and, for pending purchases
 * only, the order id. The label comes from the billing purchase state and from whether the order
 * matches the signed-in pro user's order id. History records always count as activated. Only rows
 * in the adapter's PENDING state, purchased but not yet tied to the account, show an activate
 * button, whose taps go to onActivateButtonClicked.
 */
package net.selmetor.wallpaperscentral.ui.myaccount

import android.content.res.Resources
import com.android.billingclient.api.Purchase
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager
import net.selmetor.wallpaperscentral.common.ktx.setVisibleOrGone
import net.selmetor.wallpaperscentral.component.arrayadapter.local.ArrayRecyclerAdapter
import net.selmetor.wallpaperscentral.component.arrayadapter.remote.RemoteNullableArrayRecyclerAdapter
import net.selmetor.wallpaperscentral.databinding.PurchaseHistoryItemBinding

class PurchaseHistoryAdapter @Inject constructor(
    private val authManager: FirebaseAuthManager,
    private val resources: Resources
) : ArrayRecyclerAdapter<PurchaseHistoryItem, PurchaseHistoryItemBinding>() {

    override val itemLayoutRes: Int = R.layout.purchase_history_item

    override fun onItemBind(
        item: PurchaseHistoryItem,
        position: Int,
        binding: PurchaseHistoryItemBinding,
        holder: RemoteNullableArrayRecyclerAdapter.BindingViewHolder<PurchaseHistoryItem, PurchaseHistoryItemBinding>
    ) {
        binding.sku.text = item.productName
        binding.time.text = item.purchaseTime.toString("dd.MM.YYYY HH:mm:ss")
        // Only Pending items carry a Purchase with an order id; for records the container is
        // hidden and the text becomes null.
        binding.orderIdContainer.setVisibleOrGone(item is PurchaseHistoryItem.Pending)
        binding.orderId.text = (item as? PurchaseHistoryItem.Pending)?.purchase?.orderId
        val state = getState(item)
        binding.state.text = resources.getString(when (state) {
            State.ACTIVATED -> R.string.purchase_item_state_activated
            State.PENDING -> R.string.purchase_item_state_pending
            State.PROCESSING -> R.string.purchase_item_state_processing
            State.DECLINED -> R.string.purchase_item_state_declined
        })
        binding.activateButton.setVisibleOrGone(state == State.PENDING)
        // Reassigned on every bind because row views are recycled; the type check keeps record
        // rows from firing the callback.
        binding.activateButton.setOnClickListener {
            if (item is PurchaseHistoryItem.Pending) onActivateButtonClicked?.invoke(item)
        }
    }

    // A purchased item counts as activated only once it is the current pro user's order
    private fun getState(item: PurchaseHistoryItem) = when (item) {
        is PurchaseHistoryItem.Pending -> when (item.purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // For example, order "A" while the account holds "B" gives PENDING and shows the
                // activate button, while a matching order gives ACTIVATED.
                if (authManager.currentProUserOrderId == item.purchase.orderId) State.ACTIVATED else State.PENDING
            }
            // Payment not yet completed shows as processing, with no activate button.
            Purchase.PurchaseState.PENDING -> State.PROCESSING
            Purchase.PurchaseState.UNSPECIFIED_STATE -> State.DECLINED
            else -> State.DECLINED
        }
        is PurchaseHistoryItem.Record -> State.ACTIVATED
    }

    /**
     * While this is null, activate taps are ignored.
     */
    var onActivateButtonClicked: ((PurchaseHistoryItem.Pending) -> Unit)? = null



    /**
     * Here PENDING means purchased but not activated, unlike the billing PENDING state, which maps
     * to PROCESSING.
     */
    enum class State { ACTIVATED, DECLINED, PROCESSING, PENDING }

}
