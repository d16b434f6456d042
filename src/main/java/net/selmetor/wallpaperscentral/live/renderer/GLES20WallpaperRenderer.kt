/*
 * Renders video from a SimpleExoPlayer as the wallpaper: the player writes into a Surface over a
 * SurfaceTexture backed by an external OES texture, and each draw samples that texture onto a
 * full-screen quad. onSurfaceCreated builds the program, texture and SurfaceTexture, then attaches
 * any player already set; setSourcePlayer attaches later if the texture exists. Frame callbacks
 * raise a flag that onDrawFrame consumes on the GL thread to latch the newest frame and its
 * transform. Screen size, video size, rotation and offset all feed updateMatrix, which rebuilds
 * the position matrix.
 */
package net.selmetor.wallpaperscentral.live.renderer

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.view.Surface
import com.google.android.exoplayer2.SimpleExoPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Draws the player's video frames, through an external texture, over the whole screen: the video
 * is turned by its rotation and scaled to cover the screen, and the offset pans across what
 * overflows.
 */
open class GLES20WallpaperRenderer(context: Context) : GLWallpaperRenderer(context) {

    /**
     * open so a subclass can supply its own shader; uTexMatrix applies the SurfaceTexture's
     * transform to the quad's texture coordinates.
     */
    protected open val vertexShader = """
        attribute vec4 aPosition;
        attribute vec4 aTexCoord;
        uniform mat4 uMvp;
        uniform mat4 uTexMatrix;
        varying vec2 vTexCoord;
        void main() {
            gl_Position = uMvp * aPosition;
            vTexCoord = (uTexMatrix * aTexCoord).xy;
        }
    """

    /**
     * samplerExternalOES needs the extension line and is the sampler type that can read the
     * SurfaceTexture's texture.
     */
    protected open val fragmentShader = """
        #extension GL_OES_EGL_image_external : require
        precision mediump float;
        uniform samplerExternalOES sTexture;
        varying vec2 vTexCoord;
        void main() {
            gl_FragColor = texture2D(sTexture, vTexCoord);
        }
    """

    // x, y, u, v of a quad covering clip space
    private val quad = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
        // Strip order is bottom-left, bottom-right, top-left, top-right, so GL_TRIANGLE_STRIP
        // draws two triangles; each vertex is 4 floats, 16 bytes. position(0) rewinds after the
        // put.
        put(floatArrayOf(-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f)).position(0)
    }
    /**
     * Stays identity until updateMatrix runs with all four sizes known.
     */
    private val mvp = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
    /**
     * Overwritten by getTransformMatrix each time a new frame is latched.
     */
    private val texMatrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
    /**
     * Player calls are posted here because the surface callbacks run on the GL thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var program = 0
    private var texture = 0
    private var surfaceTexture: SurfaceTexture? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Set from the SurfaceTexture callback and cleared on the GL thread, hence Volatile.
     */
    @Volatile private var frameAvailable = false
    private var screenWidth = 0
    private var screenHeight = 0
    private var videoWidth = 0
    private var videoHeight = 0
    private var videoRotation = 0
    /**
     * 0.5 centres the overflow: in updateMatrix the term (1 - 2 * 0.5) is 0, so there is no shift.
     */
    private var xOffset = 0.5f
    private var yOffset = 0.5f

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        program = GLES20.glCreateProgram().also { program ->
            GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertexShader))
            GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader))
            GLES20.glLinkProgram(program)
        }
        texture = IntArray(1).also { GLES20.glGenTextures(1, it, 0) }[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        // Releases a SurfaceTexture from an earlier surface before replacing it, since the new one
        // must wrap the newly created texture.
        surfaceTexture?.release()
        surfaceTexture = SurfaceTexture(texture).apply { setOnFrameAvailableListener { frameAvailable = true } }
        // A player set before any surface existed is attached now.
        player?.let(::attach)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        setScreenSize(width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        // Latches only when a frame has arrived; otherwise the texture keeps the last frame.
        // Clearing the flag before updateTexImage means a frame that lands during the update
        // raises it again and is drawn next time.
        surfaceTexture?.takeIf { frameAvailable }?.let {
            frameAvailable = false
            it.updateTexImage()
            it.getTransformMatrix(texMatrix)
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture)
        // Locations are looked up by name on every draw, so a replacement shader must keep uMvp,
        // uTexMatrix, aPosition and aTexCoord.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMvp"), 1, false, mvp, 0)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0)
        // Offsets 0 and 2 pick x,y and u,v out of the same interleaved buffer.
        pointer("aPosition", 0)
        pointer("aTexCoord", 2)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    override fun setVideoSizeAndRotation(width: Int, height: Int, rotation: Int) {
        videoWidth = width
        videoHeight = height
        videoRotation = rotation
        updateMatrix()
    }

    override fun setSourcePlayer(exoPlayer: SimpleExoPlayer) {
        player = exoPlayer
        // Without a SurfaceTexture the player is only stored, and onSurfaceCreated attaches it
        // later.
        if (surfaceTexture != null) attach(exoPlayer)
    }

    override fun setScreenSize(width: Int, height: Int) {
        screenWidth = width
        screenHeight = height
        updateMatrix()
    }

    override fun setOffset(xOffset: Float, yOffset: Float) {
        this.xOffset = xOffset
        this.yOffset = yOffset
        updateMatrix()
    }

    private fun attach(exoPlayer: SimpleExoPlayer) {
        val surface = Surface(surfaceTexture)
        // The Surface is made on the caller's thread, while setVideoSurface runs later on the main
        // thread.
        mainHandler.post { exoPlayer.setVideoSurface(surface) }
    }

    /**
     * Scales the turned video to cover the screen; the part that overflows is panned by the offset.
     */
    private fun updateMatrix() {
        Matrix.setIdentityM(mvp, 0)
        // With any size unknown the matrix stays identity, which stretches the video over the
        // whole screen.
        if (screenWidth == 0 || screenHeight == 0 || videoWidth == 0 || videoHeight == 0) return
        // 90 or 270 degrees swap width and height because the video is drawn turned.
        val turned = videoRotation % 180 != 0
        val width = (if (turned) videoHeight else videoWidth).toFloat()
        val height = (if (turned) videoWidth else videoHeight).toFloat()
        // max picks the scale that covers the screen. Example: a 1080x1920 screen and a 1920x1080
        // video at rotation 0 give scale = max(0.5625, 1.7778) = 1.7778, scaleX = 1920 * 1.7778 /
        // 1080 = 3.16 and scaleY = 1.
        val scale = maxOf(screenWidth / width, screenHeight / height)
        val scaleX = width * scale / screenWidth
        val scaleY = height * scale / screenHeight
        // Overflow in clip units is scale - 1. In the example, xOffset 0 shifts right by 2.16,
        // lining the quad's left edge up with the screen's, and xOffset 1 shifts left by 2.16 to
        // show the right edge; yOffset 0 shows the top.
        Matrix.translateM(mvp, 0, (scaleX - 1) * (1 - 2 * xOffset), (scaleY - 1) * (2 * yOffset - 1), 0f)
        // The matrix applies scale, then rotation, then translation to each vertex. The scale is
        // therefore in the video's own axes, and for a turned video the two factors are swapped to
        // land on the right screen axes.
        Matrix.rotateM(mvp, 0, -videoRotation.toFloat(), 0f, 0f, 1f)
        if (turned) Matrix.scaleM(mvp, 0, scaleY, scaleX, 1f) else Matrix.scaleM(mvp, 0, scaleX, scaleY, 1f)
    }

    private fun pointer(name: String, offset: Int) {
        val location = GLES20.glGetAttribLocation(program, name)
        // Moves the shared buffer to the float offset that glVertexAttribPointer reads from, with
        // the 16-byte stride skipping the other pair.
        quad.position(offset)
        GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 16, quad)
        GLES20.glEnableVertexAttribArray(location)
    }

    private fun compile(type: Int, source: String) = GLES20.glCreateShader(type).also {
        // trimIndent removes the leading blank line and the common indentation of the Kotlin raw
        // strings.
        GLES20.glShaderSource(it, source.trimIndent())
        GLES20.glCompileShader(it)
    }
}
