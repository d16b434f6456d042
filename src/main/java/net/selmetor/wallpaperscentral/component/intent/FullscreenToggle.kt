/*
 * Switches the activity window in and out of an immersive look using the legacy systemUiVisibility
 * flags. enterFullscreen stretches the window, clears its background and hides both system bars.
 * exitFullscreen swaps in only the layout flags, so the bars come back while content still lays
 * out behind them.
 */
package net.selmetor.wallpaperscentral.component.intent

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager

import javax.inject.Inject

class FullscreenToggle @Inject constructor(
    private val activity: Activity
) {

    /**
     * Prepare for fullscreen: make activity transparent and remove all UI.
     */
    fun enterFullscreen(window: Window? = activity.window) {
        // A null window means nothing changes.
        window?.apply {
            this.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The LAYOUT flags keep content sized as if the bars were absent, so hiding or showing
            // them does not resize the view.
            this.decorView.systemUiVisibility = (0
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }

    /**
     * Exit fullscreen: bring the status bar back.
     */
    fun exitFullscreen(window: Window? = activity.window) {
        // This assignment replaces every earlier flag rather than clearing only the hide flags.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
