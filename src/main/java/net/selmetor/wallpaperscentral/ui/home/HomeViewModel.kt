/*
 * Loads the home screen by fetching the top menu and the first page of home wallpapers together,
 * then publishing both through LiveData. After the first success, load sets nextPage to 2, and
 * getLoadMoreRequest serves the later pages. Before the menu is published, the first wallpaper is
 * attached to the menu item whose page is "daily". On failure, the displayed section switches to
 * ERROR and the throwable is forwarded through errorEvent. Native ads come straight from the
 * shared ad pool's LiveData.
 */
package net.selmetor.wallpaperscentral.ui.home

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.nativead.NativeAd
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import net.selmetor.wallpaperscentral.ads.RxAdPool
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache
import net.selmetor.wallpaperscentral.entities.topmenu.TopMenuItem
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.repository.TopMenuRepository
import net.selmetor.wallpaperscentral.repository.WallpapersRepository
import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperSectionViewModel
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType
import timber.log.Timber

class HomeViewModel @Inject constructor(
    private val topMenuRepository: TopMenuRepository,
    private val wallpapersRepository: WallpapersRepository,
    override val favoritesMemoryCache: FavoritesMemoryCache,
    rxAdPool: RxAdPool
) : BaseWallpaperSectionViewModel(), LifecycleObserver {

    val topMenu = MutableLiveData<List<TopMenuItem>>()
    /**
     * This is the pool's own LiveData object, not a new one, so ads the pool posts reach observers
     * of this view model directly.
     */
    val nativeAd: MutableLiveData<NativeAd> = rxAdPool.nativeAd

    override fun getLoadRequest(): Single<List<Wallpaper>> =
        Single.just(emptyList()) // the first page is fetched together with the top menu in load()

    override fun getLoadMoreRequest(page: Int) = wallpapersRepository.getHomeWallpapers(page)

    /**
     * -1 means no selection yet. It is set at most once, on the first successful load with a
     * non-empty menu, and later loads leave it alone.
     */
    var lastSelectedTopMenuPageIndex: Int = -1
    override fun load() {
        if (nextPage > 1) return // already loaded, keep the current data
        Timber.d("Loading")
        // The zip succeeds only if both requests succeed. If either fails, onError runs and
        // neither result is used. nextPage stays unchanged, so a later load call retries.
        Rx.subscribeSingle(
                Single.zip(
                        topMenuRepository.getTopMenu(),
                        wallpapersRepository.getHomeWallpapers(1),
                        BiFunction { menu: List<TopMenuItem>, wallpapers: List<Wallpaper> ->
                            menu to wallpapers
                        }
                ),
                onSuccess = { (menu, wallpapers) ->
                    setupWallOfTheDay(menu, wallpapers)
                    if (lastSelectedTopMenuPageIndex == -1 && menu.isNotEmpty()) {
                        // For example, default flags [false, true, false] give index 1. If no item
                        // is the default, indexOfFirst returns -1, which is coerced to 0.
                        lastSelectedTopMenuPageIndex = menu.indexOfFirst { it.default }.coerceAtLeast(0)
                    }
                    displayedSection.value = if (wallpapers.isEmpty()) MainContainerType.EMPTY else MainContainerType.DATA
                    topMenu.value = menu
                    dataList.value = wallpapers
                    nextPage = 2
                    Timber.d("Successfully loaded ${menu.size} top menu items and ${wallpapers.size} wallpapers")
                },
                onError = {
                    displayedSection.value = MainContainerType.ERROR
                    errorEvent.call(it)
                },
                disposables = disposables
        )
    }

    private fun setupWallOfTheDay(menu: List<TopMenuItem>, wallpapers: List<Wallpaper>) {
        wallpapers.firstOrNull()?.let { wallpaperOfTheDay ->
            menu.find { it.page == "daily" }?.let {
                // The menu item is changed in place before topMenu is set, so observers already
                // see the assignment when they receive the menu.
                it.assignedWallpaper = wallpaperOfTheDay
            }
        }
    }

    override fun onCleared() {
        // The loading-more flag is cleared before the base class's cleanup runs.
        isLoadingMore.value = false
        super.onCleared()
    }

}
