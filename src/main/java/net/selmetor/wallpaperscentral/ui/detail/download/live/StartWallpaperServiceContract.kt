package net.selmetor.wallpaperscentral.ui.detail.download.live

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import net.selmetor.wallpaperscentral.live.LiveWallpaperService

class StartWallpaperServiceContract : ActivityResultContract<Boolean, Boolean>() {
    /**
     * input is ignored; the intent always names LiveWallpaperService.
     */
    override fun createIntent(context: Context, input: Boolean): Intent {
        val componentName = ComponentName(context, LiveWallpaperService::class.java)

        // Set action for what we're trying to do - change the live wallpaper
        return Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
            // Pass along component name of the wallpaper service we're interested in
            putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName)
        }
    }

    /**
     * Any result other than RESULT_OK, including a cancelled picker, yields false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
}
