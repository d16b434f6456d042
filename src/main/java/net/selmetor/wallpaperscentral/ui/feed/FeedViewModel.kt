/*
 * Supplies feed data by asking the repository for wallpapers in one fixed category, one page at a
 * time. It also exposes the ad pool's native-ad LiveData, which the fragment observes.
 */
package net.selmetor.wallpaperscentral.ui.feed

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.nativead.NativeAd
import io.reactivex.Single
import javax.inject.Inject
import net.selmetor.wallpaperscentral.ads.RxAdPool
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.entities.wallpaper.WallpaperFilter
import net.selmetor.wallpaperscentral.repository.WallpapersRepository
import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperSectionViewModel

class FeedViewModel @Inject constructor(
    private val wallpapersRepository: WallpapersRepository,
    override val favoritesMemoryCache: FavoritesMemoryCache,
    rxAdPool: RxAdPool,
) : BaseWallpaperSectionViewModel() {

    /**
     * This property refers to the pool's own LiveData object, so changes posted by the pool reach
     * observers here directly.
     */
    val nativeAd: MutableLiveData<NativeAd> = rxAdPool.nativeAd

    private val filter = WallpaperFilter.ByCategoryId(listOf(735L))

    /**
     * The first load always requests page 1, with the same filter that later pages use.
     */
    override fun getLoadRequest(): Single<List<Wallpaper>> {
        return wallpapersRepository.filterWallpapers(1, filter)
    }

    override fun getLoadMoreRequest(page: Int): Single<List<Wallpaper>> {
        return wallpapersRepository.filterWallpapers(page, filter)
    }
}
