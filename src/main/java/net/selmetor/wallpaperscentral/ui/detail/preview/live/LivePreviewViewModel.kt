/*
 * Starts the live video through LivePreviewPlayerHandler and exposes whether the loading indicator
 * should show. The ready and error callbacks both hide it, and the error path also asks
 * ToastFactory for a long toast. The player is released in onCleared.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview.live

import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.google.android.exoplayer2.ui.PlayerView

import javax.inject.Inject

import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.base.BaseViewModel
import net.selmetor.wallpaperscentral.component.ui.ToastFactory

class LivePreviewViewModel
@Inject constructor(
    private val playerHandler: LivePreviewPlayerHandler,
    private val toastFactory: ToastFactory
) : BaseViewModel() {
    // Starts as true, so the spinner shows until the first ready or error callback sets it to
    // false.
    val progressBarDisplayed: MutableLiveData<Boolean> = MutableLiveData(true)

    fun initialize(url: String, surface: PlayerView) {
        playerHandler.setupAndPlay(
            url,
            surface,
            onReady = { progressBarDisplayed.value = false },
            onError = {
                progressBarDisplayed.value = false
                toastFactory.create(R.string.live_video_error, Toast.LENGTH_LONG)
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        playerHandler.clear()
    }
}
