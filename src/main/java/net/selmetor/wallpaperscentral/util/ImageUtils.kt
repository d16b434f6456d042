/*
 * Estimates the average RGB colour of a bitmap or drawable by sampling its pixels. The synchronous
 * bitmap overload does all the work. The drawable overloads convert with toBitmap and pass the
 * result on. The Single variants wrap the synchronous call in fromCallable, so the work runs only
 * on subscription, on whatever scheduler the subscriber picks. Null input gives defaultColor.
 */
package net.selmetor.wallpaperscentral.util

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.toBitmap

import io.reactivex.Single

import javax.inject.Inject

class ImageUtils @Inject constructor() {

    @Suppress("LocalVariableName")
    fun computeAverageColorSync(
        bitmap: Bitmap?,
        everyNthPixel: Int = 5,
        defaultColor: Int = Color.BLACK,
    ): Int {
        if (bitmap == null) return defaultColor
        val _avg = arrayOf(0, 0, 0)
        val pixels = IntArray(bitmap.width * bitmap.height)
        // The stride equals the width, so pixel (x, y) is found at index y * width + x.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

        var count = 0
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                // Only columns are skipped and every row is read: with N = 5, a 10x2 bitmap
                // samples x = 0 and 5 in both rows, which makes 4 pixels.
                if (x % everyNthPixel == 0) { // only every Nth pixel
                    count++
                    val index = y * bitmap.width + x
                    val cpixel = pixels[index]
                    _avg[0] += Color.red(cpixel)
                    _avg[1] += Color.green(cpixel)
                    _avg[2] += Color.blue(cpixel)
                }
            }
        }
        // Count stays zero only for a bitmap with zero width or height.
        if (count == 0) return defaultColor
        // Integer division truncates each channel, alpha is ignored, and Color.rgb returns an
        // opaque colour.
        return Color.rgb(_avg[0] / count, _avg[1] / count, _avg[2] / count)
    }

    fun computeAverageColor(
        bitmap: Bitmap?,
        everyNthPixel: Int = 5,
        defaultColor: Int = Color.BLACK,
    ): Single<Int> =
        Single.fromCallable {
            computeAverageColorSync(
                bitmap,
                everyNthPixel,
                defaultColor
            )
        }

    fun computeAverageColorSync(
        drawable: Drawable?,
        everyNthPixel: Int = 5,
        defaultColor: Int = Color.BLACK,
    ): Int = computeAverageColorSync(drawable?.toBitmap(), everyNthPixel, defaultColor)

    fun computeAverageColor(
        drawable: Drawable?,
        everyNthPixel: Int = 5,
        defaultColor: Int = Color.BLACK,
    ): Single<Int> = computeAverageColor(drawable?.toBitmap(), everyNthPixel, defaultColor)
}
