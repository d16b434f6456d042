package net.selmetor.wallpaperscentral.ui.home.topmenu

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * SnapHelper that notifies the host of the newly selected page and reports it via [onPageSelected].
 */
class PageIndicatorSnapHelper(
    private val onPageSelected: (Int) -> Unit
) : PagerSnapHelper() {

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // Only fling gestures reach this method. The result can be RecyclerView.NO_POSITION, and
        // it is passed to the callback unchanged.
        val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // Fires before the scroll animation ends, so the indicator updates while the list is still
        // moving.
        onPageSelected(position)
        return position
    }
}
