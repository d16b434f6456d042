/*
 * Wraps the Api calls for wallpapers, collections and categories, turning each returned Observable
 * into a Single of its first emission through BaseRepository.single, so none of these requests
 * passes through the key cache. The home feed reuses the unfiltered wallpaper request and drops
 * entries after each page arrives.
 */
package net.selmetor.wallpaperscentral.repository

import io.reactivex.Single
import javax.inject.Inject
import net.selmetor.wallpaperscentral.api.Api
import net.selmetor.wallpaperscentral.entities.category.WallpaperCategory
import net.selmetor.wallpaperscentral.entities.collection.WallpaperCollection
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.entities.wallpaper.WallpaperFilter
import net.selmetor.wallpaperscentral.repository.base.BaseRepository

class WallpapersRepository @Inject constructor(
    private val api: Api,
    private val baseRepository: BaseRepository
) {

    fun getHomeWallpapers(pageNumber : Int): Single<List<Wallpaper>> = filterWallpapers(pageNumber)
        .map { wallpapers ->
            val excludedCategoryIds = setOf(797L, 478L, 735L, 357L)
            // A wallpaper is dropped if any of its categories has one of the listed ids; filtering
            // is per page, so a page can come back shorter than the server sent, or empty.
            wallpapers.filter { wallpaper ->
                wallpaper.categories.none { category -> category.id in excludedCategoryIds }
            }
        }

    fun filterWallpapers(
        pageNumber: Int,
        filter: WallpaperFilter? = null
    ): Single<List<Wallpaper>> {
        return api.getWallpapers(pageNumber, filter)
            .let { baseRepository.single(it) }
    }

    fun getCollections(pageNumber: Int): Single<List<WallpaperCollection>> {
        return api.getCollections(pageNumber)
            .let { baseRepository.single(it) }
    }


    fun getCategories(): Single<List<WallpaperCategory>> {
        return api.getCategories()
            .let { baseRepository.single(it) }
    }

}
