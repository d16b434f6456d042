/*
 * Plays a muted, looping video from the app's files directory as an Android live wallpaper drawn
 * through OpenGL. Each onCreateEngine call returns a new GLWallpaperEngine, which builds a
 * GLSurfaceView that draws into the engine's own surface, picks a GLES 3.0 or 2.0 renderer from
 * the device's reported GL ES version, and hands that renderer an ExoPlayer taken from an injected
 * provider. Surface and visibility callbacks drive the player: surface creation starts it, hiding
 * pauses it, and showing resumes it or rebuilds it when the file size has changed. Destroying the
 * surface or engine releases the player and keeps its position for the next start.
 */
package net.selmetor.wallpaperscentral.live

import android.app.ActivityManager
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.opengl.GLSurfaceView
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import net.selmetor.wallpaperscentral.component.ui.ToastFactory
import net.selmetor.wallpaperscentral.live.renderer.GLES20WallpaperRenderer
import net.selmetor.wallpaperscentral.live.renderer.GLES30WallpaperRenderer
import net.selmetor.wallpaperscentral.live.renderer.GLWallpaperRenderer
import timber.log.Timber

@AndroidEntryPoint
class LiveWallpaperService : Hilt_LiveWallpaperService() {

    @Inject
    lateinit var toastFactory: ToastFactory

    @Inject
    lateinit var activityManager: ActivityManager

    /**
     * startPlayer calls get() on every start, and stopPlayer releases whatever player it got.
     */
    @field:Named("localPlayer")
    @Inject
    lateinit var exoPlayerProvider: Provider<SimpleExoPlayer>

    override fun onCreateEngine(): Engine {
        Timber.d("#LiveService creating engine")
        return GLWallpaperEngine()
    }

    /**
     * Inside the inner engine classes `this` is the engine, so they use this to pass the service
     * as a Context.
     */
    private fun getService(): LiveWallpaperService {
        return this
    }

    inner class GLWallpaperEngine : Engine() {

        private var renderer: GLWallpaperRenderer? = null
        private var surfaceView: GLWallpaperSurfaceView? = null
        private var exoPlayer: SimpleExoPlayer? = null
        /**
         * Playback position in milliseconds, saved by stopPlayer and passed to seekTo on the next
         * start, so a rebuilt player carries on from the same point; it is 0 before the first
         * stop.
         */
        private var progress: Long = 0
        /**
         * File size seen at the last visibility change, starting at 0; a different size on showing
         * makes the engine rebuild the player.
         */
        private var lastFileSize: Long = 0
        /**
         * Filled by getVideoMetaData, with 0 when a key is missing or is not a number.
         */
        private var videoRotation = 0
        private var videoWidth = 0
        private var videoHeight = 0

        init {
            setTouchEventsEnabled(false)
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            Timber.d("#LiveService creating surface")
            super.onSurfaceCreated(holder)
            // Must come before setScreenSize, because the renderer is only assigned inside
            // createGLSurfaceView; otherwise the safe call skips the size.
            createGLSurfaceView()
            renderer?.setScreenSize(
                holder.surfaceFrame.width(),
                holder.surfaceFrame.height(),
            )
            startPlayer()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            Timber.d("#LiveService visibility changed => isVisible => $visible")
            super.onVisibilityChanged(visible)
            // Read once, so the comparison and the stored value come from the same reading.
            val size = fileSize
            if (isVisible) {
                surfaceView?.onResume()
                // A changed file size means the wallpaper video was replaced
                if (lastFileSize != size) {
                    // For example, with lastFileSize still 0 and a 5,000,000-byte file, the sizes
                    // differ and the player is rebuilt even if onSurfaceCreated already started
                    // one.
                    stopPlayer()
                    startPlayer()
                } else {
                    exoPlayer?.setPlayWhenReady(true)
                }
            } else {
                exoPlayer?.setPlayWhenReady(false)
                surfaceView?.onPause()
            }
            // Stored in both branches, so a file replaced while hidden is detected when the
            // wallpaper is shown again.
            lastFileSize = size
        }

        override fun onSurfaceRedrawNeeded(holder: SurfaceHolder) {
            Timber.d("#LiveService onSurfaceRedrawNeeded")
            super.onSurfaceRedrawNeeded(holder)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            Timber.d("#LiveService surface changed ($width x $height)")
            super.onSurfaceChanged(holder, format, width, height)
            // Keeps the renderer's viewport in step with every resize of the wallpaper surface.
            renderer?.setScreenSize(width, height)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            Timber.d("#LiveService destroy surface")
            super.onSurfaceDestroyed(holder)
            stopPlayer()
            surfaceView?.onDestroy()
        }

        override fun onDestroy() {
            Timber.d("#LiveService destroy engine")
            super.onDestroy()
            stopPlayer()
            // stopPlayer does nothing here if onSurfaceDestroyed already ran, because exoPlayer is
            // then null.
            renderer = null
            surfaceView = null
        }

        private fun createGLSurfaceView() {
            Timber.d("#LiveService creating GL surface")
            // Detaches any earlier view first, so a repeated surface creation does not leave its
            // render thread running.
            surfaceView?.onDestroy()
            surfaceView = GLWallpaperSurfaceView(getService())
            // reqGlEsVersion holds the major version in the upper 16 bits and the minor in the
            // lower 16, so 0x30002 (3.2) takes the V3 branch and 0x20000 takes V2.
            val supportsVersion = activityManager
                .deviceConfigurationInfo
                .reqGlEsVersion

            // A device below GL ES 2.0 throws here, and the engine then fails to create its
            // surface.
            renderer = when {
                supportsVersion >= 0x30000 -> {
                    Timber.d("#LiveService using V3 renderer")
                    surfaceView?.setEGLContextClientVersion(3)
                    GLES30WallpaperRenderer(getService())
                }
                supportsVersion >= 0x20000 -> {
                    Timber.d("#LiveService using V2 renderer")
                    surfaceView?.setEGLContextClientVersion(2)
                    GLES20WallpaperRenderer(getService())
                }
                else -> throw RuntimeException("OpenGL 2.0+ must be supported")
            }

            // Asks to keep the EGL context while paused, so hiding and showing the wallpaper does
            // not have to rebuild GL state.
            surfaceView?.setPreserveEGLContextOnPause(true)
            surfaceView?.setRenderer(renderer)
            surfaceView?.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
        }

        /**
         * setDataSource throws for an unreadable file, and startPlayer catches that; the finally
         * block still releases the retriever.
         */
        private fun getVideoMetaData() {
            Timber.d("#LiveService getting meta data")
            val mmr = MediaMetadataRetriever()
            try {
                mmr.setDataSource(videoFile.absolutePath)
                videoRotation = mmr.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
                )?.toIntOrNull() ?: 0
                videoWidth = mmr.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                )?.toIntOrNull() ?: 0
                videoHeight = mmr.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
                )?.toIntOrNull() ?: 0
            } finally {
                mmr.release()
            }
            Timber.d("#LiveService meta data retrieved $videoWidth x $videoHeight | $videoRotation")
        }

        private fun startPlayer() {
            Timber.d("#LiveService starting player")
            // Keeps at most one player alive per engine.
            if (exoPlayer != null) stopPlayer()
            if (videoFile.exists()) {
                try {
                    getVideoMetaData()
                } catch (t: Throwable) {
                    toastFactory.create("Cannot load metadata of the video")
                    return
                }
                val exoPlayer = exoPlayerProvider.get()
                this.exoPlayer = exoPlayer
                exoPlayer.setVolume(0f)
                exoPlayer.repeatMode = Player.REPEAT_MODE_ALL

                val context = applicationContext
                val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
                    context,
                    Util.getUserAgent(context, applicationContext.packageName),
                    DefaultBandwidthMeter()
                )
                val videoSource: MediaSource = ExtractorMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.fromFile(videoFile))

                // The renderer gets the video's size, rotation and player before preparation
                // starts.
                renderer?.setVideoSizeAndRotation(videoWidth, videoHeight, videoRotation)
                renderer?.setSourcePlayer(exoPlayer)

                exoPlayer.prepare(videoSource)
                exoPlayer.seekTo(progress)
                exoPlayer.setPlayWhenReady(true)
                // The listener only logs, so playback errors do not stop or restart anything.
                exoPlayer.addListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(
                        playWhenReady: Boolean,
                        playbackState: Int
                    ) {
                        Timber.d("#LiveService playWhenReady? $playWhenReady playback state $playbackState")
                    }

                    override fun onPlayerError(error: ExoPlaybackException) {
                        Timber.d("#LiveService player error")
                    }
                })
                Timber.d("#LiveService playing, renderer exists? ${renderer != null}")
            } else {
                // Nothing plays until a later start finds the file.
                toastFactory.create("Wallpaper video file does not exist")
            }
        }

        /**
         * Rebuilt on each access, always pointing at wp/wp under the app's files directory.
         */
        private val videoFile: File
            get() = File(getService().filesDir, "wp/wp")

        /**
         * A missing file, an empty file and a failing length() all give 0, so none of them can be
         * told apart in onVisibilityChanged.
         */
        private val fileSize: Long
            get() {
                val file = videoFile
                return if (file.exists()) {
                    try {
                        videoFile.length()
                    } catch (t: Throwable) {
                        0L
                    }
                } else {
                    0L
                }
            }

        private fun stopPlayer() {
            Timber.d("#LiveService stopping player")
            exoPlayer?.apply {
                setPlayWhenReady(false)
                // Read before stop() and release(), while the player still holds its position.
                progress = currentPosition
                stop()
                release()
            }
            // Cleared so a second stop does nothing and the next start builds a new player.
            exoPlayer = null
        }

        /**
         * The view is never added to a window; overriding getHolder lets its GL thread render
         * straight into the wallpaper surface.
         */
        private inner class GLWallpaperSurfaceView(context: Context) : GLSurfaceView(context) {

            // Render into the wallpaper engine's surface
            override fun getHolder(): SurfaceHolder {
                return this@GLWallpaperEngine.surfaceHolder
            }

            fun onDestroy() {
                // Called by hand because the view is never attached, so no window detach would
                // ever stop its GL thread.
                super.onDetachedFromWindow()
            }
        }
    }
}
