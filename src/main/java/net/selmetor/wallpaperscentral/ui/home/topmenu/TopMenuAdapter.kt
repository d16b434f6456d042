/*
 * Binds each TopMenuItem to a card_top_menu card. The centre and top labels go into their text
 * views, and Glide loads the item's image into the card background. The layout comes from
 * itemLayoutRes, and onItemBind fills in the views of one card.
 */
package net.selmetor.wallpaperscentral.ui.home.topmenu

import com.bumptech.glide.Glide
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.component.arrayadapter.local.ArrayRecyclerAdapter
import net.selmetor.wallpaperscentral.component.arrayadapter.remote.RemoteNullableArrayRecyclerAdapter
import net.selmetor.wallpaperscentral.databinding.CardTopMenuBinding
import net.selmetor.wallpaperscentral.entities.topmenu.TopMenuItem

class TopMenuAdapter @Inject constructor() : ArrayRecyclerAdapter<TopMenuItem, CardTopMenuBinding>() {
    override val itemLayoutRes: Int
        get() = R.layout.card_top_menu

    override fun onItemBind(
        item: TopMenuItem,
        position: Int,
        binding: CardTopMenuBinding,
        holder: RemoteNullableArrayRecyclerAdapter.BindingViewHolder<TopMenuItem, CardTopMenuBinding>
    ) {
        val context = binding.root.context
        binding.centerTitle.text = item.centerLabel
        binding.topTitle.text = item.topLabel
        // Glide loads the image using the bound card's context. The image is set again on every
        // bind, so a recycled card shows the current item's image.
        Glide.with(context)
            .load(item.image)
            .into(binding.cardBackground)
    }
}
