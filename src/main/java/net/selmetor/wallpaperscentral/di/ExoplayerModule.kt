/*
 * Dagger module that builds two SimpleExoPlayer instances, told apart by the names "localPlayer"
 * and "networkPlayer". Both go through provideExoplayerInternal with the same adaptive track
 * selector. They differ only in how much media their load control buffers. Neither provider is
 * scoped, so each injection gets a new player.
 */
package net.selmetor.wallpaperscentral.di

import android.content.Context
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

@Module
object ExoplayerModule {

    @Provides
    @Named("localPlayer")
    fun provideLocalExoplayer(@ApplicationContext context: Context): SimpleExoPlayer {
        // The arguments are min buffer, max buffer, buffer needed to start playback and buffer
        // needed after a rebuffer, all in milliseconds: here 2 s, 5 s, 0.5 s and 0.5 s.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(2000, 5000, 500, 500)
            .createDefaultLoadControl()

        return provideExoplayerInternal(context, loadControl)
    }

    @Provides
    @Named("networkPlayer")
    fun provideNetworkExoplayer(@ApplicationContext context: Context): SimpleExoPlayer {
        // This is a larger window than the local player uses, 5 s to 30 s, and it needs 1 s of
        // media before playback starts.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(5000, 30000, 1000, 500)
            .createDefaultLoadControl()

        return provideExoplayerInternal(context, loadControl)
    }

    private fun provideExoplayerInternal(
        @ApplicationContext context: Context,
        loadControl: LoadControl
    ): SimpleExoPlayer {
        // 1. Create a default TrackSelector
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

        // 2. Create the player
        return ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl)
    }
}
