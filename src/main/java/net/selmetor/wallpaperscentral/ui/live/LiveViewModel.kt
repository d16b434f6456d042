/*
 * Loads the live section's wallpapers from WallpapersRepository using a single category filter.
 * The first load requests page 1, and each load-more requests the page it is given.
 */
package net.selmetor.wallpaperscentral.ui.live

import io.reactivex.Single
import javax.inject.Inject
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.entities.wallpaper.WallpaperFilter
import net.selmetor.wallpaperscentral.repository.WallpapersRepository
import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperSectionViewModel

class LiveViewModel @Inject constructor(
        private val wallpapersRepository: WallpapersRepository,
        override val favoritesMemoryCache: FavoritesMemoryCache
) : BaseWallpaperSectionViewModel() {

    /**
     * The filter is built once and shared by both requests, so every page comes from the same
     * category.
     */
    private val filter = WallpaperFilter.ByCategoryId(listOf(357L))

    override fun getLoadRequest(): Single<List<Wallpaper>> =
        wallpapersRepository.filterWallpapers(1, filter)

    override fun getLoadMoreRequest(page: Int): Single<List<Wallpaper>> {
        return wallpapersRepository.filterWallpapers(page, filter)
    }

}
