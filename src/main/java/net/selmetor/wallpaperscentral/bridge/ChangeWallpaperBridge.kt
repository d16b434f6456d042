/*
 * ViewModel holding a one-shot event that carries a DetailDownloadType paired with a Bitmap to its
 * observers.
 */
package net.selmetor.wallpaperscentral.bridge

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel

import kotlin.Pair

import net.selmetor.wallpaperscentral.common.util.SingleLiveEvent
import net.selmetor.wallpaperscentral.ui.detail.download.DetailDownloadType

class ChangeWallpaperBridge : ViewModel() {
    val changeEvent = SingleLiveEvent.Data<Pair<DetailDownloadType, Bitmap>>()
}
