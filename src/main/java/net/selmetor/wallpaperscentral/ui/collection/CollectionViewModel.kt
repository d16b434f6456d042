/*
 * Supplies the paged wallpaper requests for one filtered set. The base view model calls
 * getLoadRequest for page 1 and getLoadMoreRequest for later pages, and both pass the stored
 * filter to the repository.
 */
package net.selmetor.wallpaperscentral.ui.collection

import io.reactivex.Single
import javax.inject.Inject
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.entities.wallpaper.WallpaperFilter
import net.selmetor.wallpaperscentral.repository.WallpapersRepository
import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperSectionViewModel

class CollectionViewModel @Inject constructor(
    private val wallpapersRepository: WallpapersRepository,
    override val favoritesMemoryCache: FavoritesMemoryCache
) : BaseWallpaperSectionViewModel() {

    private lateinit var filter: WallpaperFilter

    /**
     * Must be called before any load request, because filter is lateinit and reading it unset
     * throws.
     */
    fun initialize(filter: WallpaperFilter) {
        this.filter = filter
    }

    override fun getLoadRequest(): Single<List<Wallpaper>> = wallpapersRepository.filterWallpapers(1, filter)
    override fun getLoadMoreRequest(page: Int): Single<List<Wallpaper>> = wallpapersRepository.filterWallpapers(page, filter)
}
