/*
 * Supplies the base section view model with paged requests for wallpapers filtered by the current
 * Firebase user ID. load and loadMore check sign-in first. Without a user they set EMPTY_EXTRA and
 * skip the base loading, and the fragment shows a sign-in prompt for that section. The user ID is
 * read from FirebaseAuth on every call, so the filter follows sign-in changes without any state
 * held here.
 */
package net.selmetor.wallpaperscentral.ui.myuploads

import com.google.firebase.auth.FirebaseAuth

import io.reactivex.Single

import javax.inject.Inject

import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.entities.wallpaper.WallpaperFilter
import net.selmetor.wallpaperscentral.repository.WallpapersRepository
import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperSectionViewModel
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType

class MyUploadsViewModel @Inject constructor(
    private val wallpapersRepository: WallpapersRepository,
    override val favoritesMemoryCache: FavoritesMemoryCache
) : BaseWallpaperSectionViewModel() {

    override fun load() {
        if (getUserId() == null) {
            displayedSection.value = MainContainerType.EMPTY_EXTRA
        } else {
            super.load()
        }
    }

    override fun loadMore() {
        if (getUserId() == null) {
            displayedSection.value = MainContainerType.EMPTY_EXTRA
        } else {
            super.loadMore()
        }
    }

    /**
     * Requests page 1. If the user signs out after the check in load, this yields an empty list
     * rather than an error.
     */
    override fun getLoadRequest(): Single<List<Wallpaper>> {
        val filter = getFilter()
        return if (filter != null) {
            wallpapersRepository.filterWallpapers(1, filter)
        } else {
            Single.just(emptyList())
        }
    }

    /**
     * The page number comes from the base class's paging. A missing user again gives an empty
     * list.
     */
    override fun getLoadMoreRequest(page: Int): Single<List<Wallpaper>> {
        val filter = getFilter()
        return if (filter != null) {
            wallpapersRepository.filterWallpapers(page, filter)
        } else {
            Single.just(emptyList())
        }
    }

    /**
     * Null when nobody is signed in, and that null is what triggers the EMPTY_EXTRA path.
     */
    private fun getUserId() = FirebaseAuth.getInstance().currentUser?.uid

    private fun getFilter(): WallpaperFilter? = getUserId()?.let { WallpaperFilter.ByUserId(it) }
}
