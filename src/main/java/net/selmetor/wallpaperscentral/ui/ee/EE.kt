/*
 * Detects a burst of quick clicks by timing each one against the previous click, and fires an
 * optional callback at a set count.
 */
package net.selmetor.wallpaperscentral.ui.ee

import javax.inject.Inject

/**
 * Counts rapid consecutive clicks and invokes [callback] once the threshold is reached.
 */
class EE @Inject constructor() {
    var callback: (() -> Unit)? = null
    private var lastClickTime: Long = 0
    private var clickCount = 0
    private val clickIntervalMs = 500
    private val clickCountThreshold = 6

    fun registerClick() {
        val currentTimeMillis: Long = System.currentTimeMillis()

        if (currentTimeMillis < (lastClickTime + clickIntervalMs)) {
            clickCount++
        } else {
            clickCount = 0
        }

        // The first click of a burst leaves the count at 0, so it takes seven clicks, each under
        // 500 ms apart, to reach 6.
        if (clickCount == clickCountThreshold) {
            clickCount = 0
            callback?.invoke()
        }

        lastClickTime = currentTimeMillis
    }

    fun clearCallback() {
        callback = null
    }
}
