/*
 * Binds each collection to a card showing its title and an image loaded with Glide. The base
 * adapter inflates itemLayoutRes and calls onItemBind for each row.
 */
package net.selmetor.wallpaperscentral.ui.collections

import com.bumptech.glide.Glide
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.component.arrayadapter.local.ArrayRecyclerAdapter
import net.selmetor.wallpaperscentral.component.arrayadapter.remote.RemoteNullableArrayRecyclerAdapter
import net.selmetor.wallpaperscentral.databinding.CardCollectionBinding
import net.selmetor.wallpaperscentral.entities.collection.WallpaperCollection

class CollectionAdapter @Inject constructor() : ArrayRecyclerAdapter<WallpaperCollection, CardCollectionBinding>() {
    override val itemLayoutRes = R.layout.card_collection

    override fun onItemBind(
            item: WallpaperCollection,
            position: Int,
            binding: CardCollectionBinding,
            holder: RemoteNullableArrayRecyclerAdapter.BindingViewHolder<WallpaperCollection, CardCollectionBinding>
    ): Unit = with(binding) {
        val context = root.context
        title.text = item.title
        // Glide.with(context) ties the load to that context's lifecycle, and into(image) replaces
        // any earlier load into the same recycled view.
        Glide.with(context).load(item.image).into(image)
    }
}
