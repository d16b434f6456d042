/*
 * Shows categories as buttons and marks one active category by list position; onItemBind picks the
 * selected or plain background from that position.
 */
package net.selmetor.wallpaperscentral.ui.search.categories

import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.component.arrayadapter.local.ArrayRecyclerAdapter
import net.selmetor.wallpaperscentral.component.arrayadapter.remote.RemoteNullableArrayRecyclerAdapter
import net.selmetor.wallpaperscentral.databinding.SearchCategoryBinding
import net.selmetor.wallpaperscentral.entities.category.WallpaperCategory

class CategoryAdapter @Inject constructor(
) : ArrayRecyclerAdapter<WallpaperCategory, SearchCategoryBinding>() {

    override val itemLayoutRes = R.layout.search_category

    /**
     * -1 means no category is active.
     */
    private var activeCategoryIndex = -1

    override fun onItemBind(item: WallpaperCategory, position: Int, binding: SearchCategoryBinding, holder: RemoteNullableArrayRecyclerAdapter.BindingViewHolder<WallpaperCategory, SearchCategoryBinding>) {
        binding.name.text = item.name
        binding.name.setBackgroundResource(
                if (activeCategoryIndex == position) R.drawable.category_button_background_selected else R.drawable.category_button_background
        )
    }

    /**
     * With row 2 active, passing its category again clears it and redraws row 2; passing another
     * category, say the one at 5, makes it active and redraws rows 2 and 5.
     */
    fun changeActiveCategory(wallpaperCategory: WallpaperCategory) {
        val index = data.indexOf(wallpaperCategory)

        if (index < 0) return

        val prevIndex = activeCategoryIndex

        if (prevIndex == index) {
            activeCategoryIndex = -1
        } else {
            activeCategoryIndex = index
            notifyItemChanged(prevIndex)
        }

        notifyItemChanged(index)
    }

    /**
     * getOrNull returns null for -1, so having no active category yields null.
     */
    val activeCategory: WallpaperCategory?
        get() = data.getOrNull(activeCategoryIndex)

    /**
     * Resets the index without notifying, so rows already drawn keep their background until
     * rebound.
     */
    fun destroy() {
        activeCategoryIndex = -1
    }

}
