/*
 * ViewModel exposing one single-shot event that carries a TopLevelDestination for observers to act
 * on.
 */
package net.selmetor.wallpaperscentral.bridge

import androidx.lifecycle.ViewModel

import net.selmetor.wallpaperscentral.common.util.SingleLiveEvent
import net.selmetor.wallpaperscentral.main.TopLevelDestination

class NavigationBridge : ViewModel() {
    val toTopLevelDestination = SingleLiveEvent.Data<TopLevelDestination>()
}
