/*
 * Tints a drawable with a color resource using SRC_ATOP, so the color covers only the drawable's
 * opaque pixels.
 */
package net.selmetor.wallpaperscentral.common.ktx

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

fun Drawable.setOverlayColorFilter(context: Context, colorResId: Int) {
    setColorFilter(
        ContextCompat.getColor(context, colorResId),
        PorterDuff.Mode.SRC_ATOP
    )
}
