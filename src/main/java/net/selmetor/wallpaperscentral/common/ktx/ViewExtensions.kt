/*
 * Kotlin extensions for Android views that switch visibility, space RecyclerView items, resize
 * views through their layout params, and show or hide text, images and progress bars. The pair
 * helpers and the text and image setters all go through setVisible, setGone and setInvisible. The
 * spacing helper picks its item decoration from the layout manager set at call time, so the layout
 * manager must already be assigned.
 */
package net.selmetor.wallpaperscentral.common.ktx

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setVisibleOrGone(isVisible: Boolean) {
    if (isVisible) setVisible() else setGone()
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    if (isVisible) setVisible() else setInvisible()
}

/**
 * The layout manager is checked only once, when this is called, so a later change is not
 * reflected. Each call adds one more decoration, so calling this twice doubles the offsets.
 */
fun RecyclerView.setSpaceBetweenItems(spacePx: Int) {
    val spaceItemDecoration = when (layoutManager) {
        is GridLayoutManager -> {
            val spanCount = (layoutManager as GridLayoutManager).spanCount
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val pos = parent.getChildAdapterPosition(view)
                    // The column is the position modulo span count, which holds only while every
                    // item takes one span.
                    val column = pos % spanCount
                    // Gaps are split so every column gets equal total padding. With spanCount 3
                    // and spacePx 12, the left/right pairs are 0/8, 4/4 and 8/0, so each inner gap
                    // is 12 and the outer edges are 0. Integer division can leave gaps one pixel
                    // short.
                    outRect.left = spacePx * column / spanCount
                    outRect.right = spacePx - (column + 1) * spacePx / spanCount
                    // Only rows after the first get a top gap, so the first row sits flush with
                    // the top.
                    if (pos >= spanCount) {
                        outRect.top = spacePx
                    }
                }
            }
        }
        is LinearLayoutManager -> {
            val orientation = (layoutManager as LinearLayoutManager).orientation
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val pos = parent.getChildAdapterPosition(view)
                    // Without an adapter no offsets are applied
                    val itemCount = parent.adapter?.itemCount ?: return
                    // The last item gets no trailing gap, so space appears only between items.
                    val isLastItem = pos == itemCount - 1
                    if (!isLastItem) {
                        when (orientation) {
                            RecyclerView.HORIZONTAL -> outRect.right = spacePx
                            RecyclerView.VERTICAL -> outRect.bottom = spacePx
                        }
                    }
                }
            }
        }
        else -> object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // No spacing for other layout managers.
            }
        }
    }
    addItemDecoration(spaceItemDecoration)
}

/**
 * This throws when the view has no layout params yet. Reassigning them requests
 * a new layout, so the size takes effect.
 */
fun View.setHeight(heightPx: Int) {
    val params = layoutParams
    params.height = heightPx
    layoutParams = params
}

fun View.setWidth(widthPx: Int) {
    val params = layoutParams
    params.width = widthPx
    layoutParams = params
}

/**
 * Setting both sizes before one reassignment requests a single layout instead of two.
 */
fun View.setWidthAndHeight(widthPx: Int, heightPx: Int) {
    val params = layoutParams
    params.width = widthPx
    params.height = heightPx
    layoutParams = params
}

fun TextView.setTextOrHide(text: CharSequence?) {
    // Null or blank text hides the view. Only null leaves the old text in place, because a blank
    // string is still written.
    val isVisible = !text.isNullOrBlank()
    setVisibleOrGone(isVisible)
    text?.let { this.text = it }
}

fun ImageView.setImageDrawableOrHide(drawable: Drawable?) {
    val isVisible = drawable != null
    setVisibleOrGone(isVisible)
    // A null drawable is still set, which clears the previous image while the view is gone.
    setImageDrawable(drawable)
}

/**
 * The bar ends up visible whatever its visibility was before the call.
 */
fun ProgressBar.switchToIndeterminate() {
    setInvisible()
    isIndeterminate = true
    setVisible()
}
