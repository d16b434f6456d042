/*
 * Runs the wallpaper search screen: search builds a WallpaperFilter from a category and a query of
 * at least three characters, and both load requests page through filterWallpapers with that
 * filter. Text input is debounced by a delayed immediate search that every new call cancels.
 * displayedSection shows the empty state whenever input is unusable and progress while a search
 * starts.
 */
package net.selmetor.wallpaperscentral.ui.search

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache
import net.selmetor.wallpaperscentral.entities.category.WallpaperCategory
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.entities.wallpaper.WallpaperFilter
import net.selmetor.wallpaperscentral.repository.WallpapersRepository
import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperSectionViewModel
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType

class SearchViewModel @Inject constructor(
        private val wallpapersRepository: WallpapersRepository,
        override val favoritesMemoryCache: FavoritesMemoryCache
) : BaseWallpaperSectionViewModel() {

    /**
     * Set only by an immediate search with usable input; both load requests read it.
     */
    private var filter: WallpaperFilter? = null

    override val displayedSection: MutableLiveData<MainContainerType> = MutableLiveData(MainContainerType.EMPTY_EXTRA)

    val categories = MutableLiveData<List<WallpaperCategory>>()

    private val delayedTextInputDisposables = CompositeDisposable()

    override fun getLoadRequest(): Single<List<Wallpaper>> {
        return wallpapersRepository.filterWallpapers(1, filter)
    }

    override fun getLoadMoreRequest(page: Int): Single<List<Wallpaper>> {
        return wallpapersRepository.filterWallpapers(page, filter)
    }

    /**
     * Returns early once a list is stored, so repeated calls fetch categories only until one
     * succeeds.
     */
    fun loadCategories() {
        if (categories.value != null) return

        val request = wallpapersRepository.getCategories()
        Rx.subscribeSingle(request, { categories.value = it }, disposables = disposables)
    }

    fun search(category: WallpaperCategory?, query: CharSequence?, isImmediate: Boolean) {
        // Cancels a pending delayed search, so only the last call within 500 ms runs.
        delayedTextInputDisposables.clear()

        // Queries under three characters count as none: "ab" becomes null, "abc" is kept.
        val sanitizedQuery = if (query != null && query.length >= MINIMUM_QUERY_LENGTH) query else null
        val hasSanitizedInput = category != null || sanitizedQuery != null
        if (isImmediate) {
            filter = when {
                category != null && sanitizedQuery != null -> WallpaperFilter.ByCategoryIdAndTitle(listOf(category.id), sanitizedQuery)
                category != null -> WallpaperFilter.ByCategoryId(listOf(category.id))
                sanitizedQuery != null -> WallpaperFilter.ByTitle(sanitizedQuery)
                else -> {
                    displayedSection.value = MainContainerType.EMPTY_EXTRA
                    return
                }
            }
            performSearch()
        } else {
            if (!hasSanitizedInput) {
                displayedSection.value = MainContainerType.EMPTY_EXTRA
                return
            }
            // Re-enters search with isImmediate true and the already sanitized query, so the
            // delayed run takes the filter branch.
            Rx.delayUI({ search(category, sanitizedQuery, true) }, SEARCH_TEXT_INPUT_DELAY_MS, delayedTextInputDisposables)
        }
    }

    private fun performSearch() {
        dataList.value = listOf()
        // Also cancels a categories request still in flight, since loadCategories shares this
        // container, so that request is started again.
        disposables.clear()
        loadCategories()
        // Passing disposables lets the next performSearch clear this block before it runs.
        Rx.postToUI({
            displayedSection.value = MainContainerType.PROGRESS
            reload()
        }, disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Delayed searches use their own container, so they are cleared here too.
        delayedTextInputDisposables.clear()
    }

    companion object {
        private const val MINIMUM_QUERY_LENGTH = 3
        private const val SEARCH_TEXT_INPUT_DELAY_MS = 500L
    }
}
