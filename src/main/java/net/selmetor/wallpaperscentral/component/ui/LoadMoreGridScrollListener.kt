/*
 * Calls onLoadMore when the last fully visible grid item is within rowsThreshold rows of the end.
 * It throws for any other layout manager. The check runs on every scroll callback, so onLoadMore
 * may be called repeatedly while near the end.
 */
package net.selmetor.wallpaperscentral.component.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreGridScrollListener(private val rowsThreshold: Int, private val onLoadMore: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lm = recyclerView.layoutManager as? GridLayoutManager
                ?: throw IllegalArgumentException("This listener can be only applied to RV with GridLayoutManager")
        val totalItemCount = lm.itemCount
        val elementsInRow = lm.spanCount
        val lastVisibleItemPosition = lm.findLastCompletelyVisibleItemPosition()

        // With rowsThreshold 2 and spanCount 3 this is 6; with 30 items, loading starts once
        // position 24 is fully visible.
        val minElementsNeededToLoadMoreData = rowsThreshold * elementsInRow
        if (lastVisibleItemPosition + minElementsNeededToLoadMoreData >= totalItemCount) {
            onLoadMore()
        }
    }
}
