/*
 * View model that sets a bitmap as wallpaper off the main thread, reports progress and the outcome
 * through one-shot toast events, and drives native ad refreshing from pro status. The favorites
 * memory cache and the ad pool are started together in initialize and released together in
 * destroy.
 */
package net.selmetor.wallpaperscentral.main

import android.graphics.Bitmap
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.ads.RxAdPool
import net.selmetor.wallpaperscentral.base.BaseViewModel
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.common.util.SingleLiveEvent
import net.selmetor.wallpaperscentral.component.lock.ChangeWallpaperHandler
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache
import net.selmetor.wallpaperscentral.ui.detail.download.DetailDownloadType

class MainActivityViewModel @Inject constructor(
    private val favoritesMemoryCache: FavoritesMemoryCache,
    private val changeWallpaperHandler: ChangeWallpaperHandler,
    private val rxAdPool: RxAdPool
) : BaseViewModel() {

    val showToastEvent = SingleLiveEvent.Data<Int>()

    fun changeWallpaper(detailDownloadType: DetailDownloadType, bitmap: Bitmap) {
        // Each case only builds a lambda, so the handler runs later on the computation scheduler
        // instead of the caller's thread. Any other download type returns here, before any toast
        // or task is posted.
        val changeWallpaperFunction: () -> Boolean = when (detailDownloadType) {
            DetailDownloadType.LOCK_WALLPAPER -> {
                { changeWallpaperHandler.change(bitmap, ChangeWallpaperHandler.Type.LOCK) }
            }

            DetailDownloadType.MAIN_WALLPAPER -> {
                { changeWallpaperHandler.change(bitmap, ChangeWallpaperHandler.Type.SYSTEM) }
            }

            DetailDownloadType.BOTH -> {
                {
                    // Lock is set first, and system is still attempted when lock fails, so BOTH
                    // returns true only when both calls report success.
                    val isLockSuccess = changeWallpaperHandler.change(bitmap, ChangeWallpaperHandler.Type.LOCK)
                    val isSystemSuccess =
                        changeWallpaperHandler.change(bitmap, ChangeWallpaperHandler.Type.SYSTEM)
                    isLockSuccess && isSystemSuccess
                }
            }
            else -> return
        }

        // Posted before the task starts, so this toast always comes before the success or failure
        // toast.
        showToastEvent.call(R.string.changing_wallpaper)
        Rx.postToComputation(
            task = changeWallpaperFunction,
            onComplete = {
                if (it) {
                    showToastEvent.call(R.string.wallpaper_set_successfully)
                } else {
                    showToastEvent.call(R.string.wallpaper_set_failed)
                }
            },
            disposables = disposables
        )
    }

    fun updateNativeAdRefreshing(isProUser: Boolean) {
        // Starts refreshing only when it is not already running, so repeated calls for a non-pro
        // user don't start it twice; a pro user always triggers a stop, whether or not refreshing
        // is running.
        if (!isProUser && !rxAdPool.isNativeAdRefreshing) {
            rxAdPool.startNativeAdRefreshing()
        } else if (isProUser) {
            rxAdPool.stopNativeAdRefreshing()
        }
    }

    fun initialize() {
        favoritesMemoryCache.initialize()
        rxAdPool.initialize()
    }

    fun destroy() {
        favoritesMemoryCache.cleanup()
        rxAdPool.clear()
    }
}
