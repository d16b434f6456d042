package net.selmetor.wallpaperscentral.ui.detail.preview.live

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Named

/**
 * Manages a [Player][com.google.android.exoplayer2.Player] to render a remote video.
 */
class LivePreviewPlayerHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    @Named("networkPlayer") private val player: SimpleExoPlayer
) {
    private var listener: Player.EventListener? = null

    /**
     * Creates and plays a remote video given an [url].
     *
     * Also informs the caller in a reactive fashion if player rendering is possible or if it was
     * met an error thanks to the two closures [onReady] and [onError].
     */
    fun setupAndPlay(
        url: String,
        surface: PlayerView,
        onReady: () -> Unit,
        onError: () -> Unit
    ) {
        // The user agent is built from the app's package name.
        val dataSourceFactory = DefaultDataSourceFactory(
            context, Util.getUserAgent(context, context.packageName),
            DefaultBandwidthMeter()
        )
        val videoSource = ExtractorMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(url))
        // onReady may fire more than once, whenever the player reports STATE_READY. Every other
        // state is ignored. A listener from an earlier call is removed first.
        listener?.let { player.removeListener(it) }
        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        onReady()
                    }
                    else -> {
                    }
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                onError()
            }
        }.also { listener = it })

        // Playback starts as soon as the source is buffered, and REPEAT_MODE_ALL loops the video.
        player.prepare(videoSource)
        player.playWhenReady = true
        player.repeatMode = Player.REPEAT_MODE_ALL
        // Attaching the player to the view is what makes the video visible.
        with(surface) { this.player = this@LivePreviewPlayerHandler.player }
    }

    /**
     * A released player cannot be used again, so this must be the last call on this handler.
     */
    fun clear() {
        player.release()
    }
}
