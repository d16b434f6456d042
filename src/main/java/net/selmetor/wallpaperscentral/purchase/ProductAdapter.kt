/*
 * Shows products as a single-choice list. A click on a new row tells the listener the new
 * position, records that row as checked and rebinds every row, so the highlight, check mark and
 * separators follow the selection. getSelectedProduct then reads the product at the checked
 * position.
 */
package net.selmetor.wallpaperscentral.purchase

import androidx.core.content.ContextCompat

import javax.inject.Inject

import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.common.ktx.setInvisible
import net.selmetor.wallpaperscentral.common.ktx.setVisible
import net.selmetor.wallpaperscentral.common.ktx.setVisibleOrGone
import net.selmetor.wallpaperscentral.component.arrayadapter.local.ArrayRecyclerAdapter
import net.selmetor.wallpaperscentral.component.arrayadapter.remote.RemoteNullableArrayRecyclerAdapter
import net.selmetor.wallpaperscentral.databinding.PurchaseProductBinding

class ProductAdapter @Inject constructor() : ArrayRecyclerAdapter<Product, PurchaseProductBinding>() {

    override val itemLayoutRes = R.layout.purchase_product

    var onCheckedPositionChanged: ((position: Int) -> Unit)? = null

    /**
     * Starts at -1, meaning nothing is checked. Only the click listener changes it.
     */
    var checkedPosition: Int = -1
        private set

    init {
        setOnItemClickListener { _, _, _, position ->
            if (checkedPosition != position) {
                // The listener runs before checkedPosition changes, so reading it inside the
                // callback still gives the previous row.
                onCheckedPositionChanged?.invoke(position)
                checkedPosition = position
                // Every row is rebound because the old row, the new row and the separators of the
                // rows below them all change.
                notifyItemRangeChanged(0, data.size)
            }
        }
    }

    override fun onItemBind(item: Product, position: Int, binding: PurchaseProductBinding, holder: RemoteNullableArrayRecyclerAdapter.BindingViewHolder<Product, PurchaseProductBinding>) {
        binding.apply {
            val context = root.context
            button.setText(item.buttonText)
            button.text = item.details.price
            name.text = item.title
            description.text = item.details.description
            // The separator is hidden on the first row and on the row just below the checked one.
            // For example, with row 2 checked, rows 0 and 3 have no separator.
            topSeparator.setVisibleOrGone(position != 0 && position != checkedPosition + 1)
            if (checkedPosition == position) {
                container.setBackgroundColor(ContextCompat.getColor(context, R.color.purchase_selected_item_background))
                check.setVisible()
            } else {
                container.background = null
                check.setInvisible()
            }
        }
    }

    /**
     * Returns null while checkedPosition is -1 or lies past the end of data.
     */
    fun getSelectedProduct() = data.getOrNull(checkedPosition)
}
