/*
 * Calls onLoadMore when the last fully visible item is within rowsThreshold items of the end of a
 * linear list. It throws for any other layout manager.
 */
package net.selmetor.wallpaperscentral.component.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreListScrollListener(private val rowsThreshold: Int, private val onLoadMore: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lm = recyclerView.layoutManager as? LinearLayoutManager
                ?: throw IllegalArgumentException("This listener can be only applied to RV with LinearLayoutManager")
        val totalItemCount = lm.itemCount
        val lastVisibleItemPosition = lm.findLastCompletelyVisibleItemPosition()

        // With rowsThreshold 5 and 40 items, this fires from position 35 onward, on every scroll
        // callback.
        if (lastVisibleItemPosition + rowsThreshold >= totalItemCount) {
            onLoadMore()
        }
    }
}
