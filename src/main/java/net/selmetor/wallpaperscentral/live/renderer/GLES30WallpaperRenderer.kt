/*
 * Only the two shader sources of the parent renderer change. The vertex stage multiplies each
 * position by uMvp and each texture coordinate by uTexMatrix, keeping xy. The fragment stage reads
 * the external texture with texture().
 */
package net.selmetor.wallpaperscentral.live.renderer

import android.content.Context

/**
 * The same drawing as GLES20WallpaperRenderer, with OpenGL ES 3.0 shaders for the contexts that
 * support them.
 */
class GLES30WallpaperRenderer(context: Context) : GLES20WallpaperRenderer(context) {

    override val vertexShader = """
        #version 300 es
        in vec4 aPosition;
        in vec4 aTexCoord;
        uniform mat4 uMvp;
        uniform mat4 uTexMatrix;
        out vec2 vTexCoord;
        void main() {
            gl_Position = uMvp * aPosition;
            vTexCoord = (uTexMatrix * aTexCoord).xy;
        }
    """

    /**
     * Under version 300 es, samplerExternalOES exists only through the essl3 external-image
     * extension, so this source requires that directive.
     */
    override val fragmentShader = """
        #version 300 es
        #extension GL_OES_EGL_image_external_essl3 : require
        precision mediump float;
        uniform samplerExternalOES sTexture;
        in vec2 vTexCoord;
        out vec4 fragColor;
        void main() {
            fragColor = texture(sTexture, vTexCoord);
        }
    """
}
