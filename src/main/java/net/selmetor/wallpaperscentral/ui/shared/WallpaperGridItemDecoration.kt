/*
 * Sets the spacing in the wallpaper grid. Ads get only a bottom gap. Wallpapers get left and right
 * insets based on their column, which spread the row's spare width between the fixed-width cards.
 * It reads items from the attached WallpaperAdapter and needs a GridLayoutManager.
 */
package net.selmetor.wallpaperscentral.ui.shared

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

class WallpaperGridItemDecoration(private val itemWidthPx: Int, private val bottomSpacePx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter: WallpaperAdapter = parent.adapter as WallpaperAdapter
        val dataset = adapter.items
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        // Positions outside the dataset, such as -1 for a view being removed, leave outRect as it
        // was passed in.
        if (itemPosition < 0 || itemPosition >= dataset.size)
            return

        val item = dataset[itemPosition]
        val list = dataset.filterIsInstance<Wallpaper>()
        if (item is NativeAd) {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = bottomSpacePx
        } else {
            val spanCount: Int = (parent.layoutManager as GridLayoutManager).spanCount
            // With a single column there is no spacing between cards, so outRect is left
            // untouched.
            if (spanCount <= 1) return

            // The column comes from the item's index among wallpapers only, so ads in the list do
            // not shift columns. indexOf returns the first equal wallpaper, so duplicates share a
            // column.
            val wallpaperIndex = list.indexOf(item)

            // Get the dimension of actual content width, without margin
            val fullCardWidth = parent.width - parent.paddingStart - parent.paddingEnd
            // Calculate the margin according what is space left from actual content
            val margin = (fullCardWidth - itemWidthPx * spanCount) / (spanCount - 1) / spanCount

            outRect.top = 0
            // With 1080px content, 300px cards and 3 spans, margin is 180/2/3 = 30. Columns 0..2
            // get left 0/30/60 and right 60/30/0.
            outRect.left = (wallpaperIndex % spanCount) * margin
            outRect.right = (spanCount - wallpaperIndex % spanCount - 1) * margin
            outRect.bottom = bottomSpacePx
        }
    }
}
