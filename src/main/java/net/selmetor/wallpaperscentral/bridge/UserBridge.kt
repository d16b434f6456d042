/*
 * ViewModel with three one-shot events: a Boolean login-state change, a login request and a
 * pro-user data refresh.
 */
package net.selmetor.wallpaperscentral.bridge

import androidx.lifecycle.ViewModel

import net.selmetor.wallpaperscentral.common.util.SingleLiveEvent

class UserBridge : ViewModel() {
    val userLoggedInStateChanged = SingleLiveEvent.Data<Boolean>()
    val requestLoginEvent = SingleLiveEvent.Empty()
    val refreshProUserData = SingleLiveEvent.Empty()
}
