/*
 * Sets a bitmap as the lock-screen or home-screen wallpaper through WallpaperManager and reports
 * whether it worked.
 */
package net.selmetor.wallpaperscentral.component.lock

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build

import javax.inject.Inject

class ChangeWallpaperHandler @Inject constructor(
    private val wallpaperManager: WallpaperManager
) {

    enum class Type {
        LOCK, SYSTEM
    }

    /**
     * Below Android 7.0 this returns false without touching the wallpaper. setBitmap returns the
     * new wallpaper ID, or 0 on failure. A null crop hint uses the whole bitmap, and true allows
     * backup.
     */
    fun change(bitmap: Bitmap, type: Type): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperManager.setBitmap(
                bitmap,
                null,
                true,
                when (type) {
                    Type.LOCK -> WallpaperManager.FLAG_LOCK
                    Type.SYSTEM -> WallpaperManager.FLAG_SYSTEM
                }
            ) != 0
        } else
            false
}
