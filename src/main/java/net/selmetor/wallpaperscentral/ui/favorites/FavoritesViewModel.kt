/*
 * Serves favorites from the in-memory cache as a single page: the first load emits the cache's
 * current favorites, and any further page request emits an empty list.
 */
package net.selmetor.wallpaperscentral.ui.favorites

import io.reactivex.Single
import javax.inject.Inject
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperSectionViewModel

class FavoritesViewModel @Inject constructor(
    override val favoritesMemoryCache: FavoritesMemoryCache
) : BaseWallpaperSectionViewModel() {
    override fun getLoadRequest(): Single<List<Wallpaper>> {
        // Single.just takes the favorites value when getLoadRequest is called, so each reload sees
        // the cache as it is at that moment.
        return Single.just(favoritesMemoryCache.favorites)
    }

    override fun getLoadMoreRequest(page: Int): Single<List<Wallpaper>> {
        return Single.just(emptyList())
    }
}
