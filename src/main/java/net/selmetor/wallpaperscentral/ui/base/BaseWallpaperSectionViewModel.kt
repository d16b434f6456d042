package net.selmetor.wallpaperscentral.ui.base

import net.selmetor.wallpaperscentral.common.util.SingleLiveEvent
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

abstract class BaseWallpaperSectionViewModel : BaseSectionViewModel<Wallpaper>() {

    val onWallpaperChanged = SingleLiveEvent.Data<Wallpaper>()

    protected abstract val favoritesMemoryCache : FavoritesMemoryCache

    /**
     * Looks up current membership and does the opposite. Observers of onWallpaperChanged get
     * whatever wallpaper the cache passes to its callback, not the argument itself.
     */
    fun toggleFavorites(wallpaper: Wallpaper) {
        if (favoritesMemoryCache.isInFavorites(wallpaper)) {
            favoritesMemoryCache.removeFromFavorites(wallpaper) { onWallpaperChanged.call(it) }
        } else {
            favoritesMemoryCache.addToFavorites(wallpaper) { onWallpaperChanged.call(it) }
        }
    }
}
