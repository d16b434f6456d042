/*
 * ViewModel exposing two payload-free one-shot events, one for enabling and one for disabling
 * fullscreen.
 */
package net.selmetor.wallpaperscentral.bridge

import androidx.lifecycle.ViewModel

import net.selmetor.wallpaperscentral.common.util.SingleLiveEvent

class FullscreenBridge : ViewModel() {
    val enabledEvent = SingleLiveEvent.Empty()
    val disabledEvent = SingleLiveEvent.Empty()
}
