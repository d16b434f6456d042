/*
 * Abstract OpenGL renderer base for live wallpapers that also requires subclasses to accept video
 * size and rotation, an ExoPlayer source, screen size and scroll offsets.
 */
package net.selmetor.wallpaperscentral.live.renderer

import android.content.Context
import android.opengl.GLSurfaceView
import com.google.android.exoplayer2.SimpleExoPlayer

abstract class GLWallpaperRenderer(protected val context: Context) : GLSurfaceView.Renderer {

    abstract fun setVideoSizeAndRotation(width: Int, height: Int, rotation: Int)

    abstract fun setSourcePlayer(exoPlayer: SimpleExoPlayer)

    abstract fun setScreenSize(width: Int, height: Int)

    abstract fun setOffset(xOffset: Float, yOffset: Float)
}
