/*
 * Gives the base section view model its paging requests for wallpaper collections, both taken from
 * the repository. The first load always asks for page 1, and later loads pass through whatever
 * page number the base class supplies.
 */
package net.selmetor.wallpaperscentral.ui.collections

import io.reactivex.Single
import javax.inject.Inject
import net.selmetor.wallpaperscentral.entities.collection.WallpaperCollection
import net.selmetor.wallpaperscentral.repository.WallpapersRepository
import net.selmetor.wallpaperscentral.ui.base.BaseSectionViewModel

class CollectionsViewModel @Inject constructor(
    private val wallpapersRepository: WallpapersRepository
    ):BaseSectionViewModel<WallpaperCollection>() {

    override fun getLoadRequest(): Single<List<WallpaperCollection>> {
        return wallpapersRepository.getCollections(1)
    }

    override fun getLoadMoreRequest(page: Int): Single<List<WallpaperCollection>> {
        return wallpapersRepository.getCollections(page)
    }

}
