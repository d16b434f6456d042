/*
 * Sizes an empty view as wide as its measure spec and as tall as the system status bar. Each
 * constructor requests layout behind the status bar, onApplyWindowInsets records the bar height,
 * and onMeasure sizes the view from that stored value.
 */
package net.selmetor.wallpaperscentral.component.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import kotlin.math.roundToInt

class CustomStatusBar : View {

    /**
     * This stays 0 until insets arrive, so a measure pass before then gives a zero-height view.
     */
    private var statusBarHeight = 0

    constructor(context: Context?) : super(context) {
        this.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val statusHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = if (statusHeightId > 0) {
            resources.getDimensionPixelSize(statusHeightId)
        } else {
            // Fallback when the platform dimension is absent: at density 2.0, 24dp becomes 48px.
            dpToPx(24f)
        }
        // Consuming the insets stops them from being passed further down the hierarchy.
        return insets.consumeSystemWindowInsets()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, statusBarHeight)
    }

    private fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
