/*
 * Drives one paged list screen: load fetches the first page through getLoadRequest and moves
 * displayedSection from PROGRESS to EMPTY, DATA or ERROR, loadMore appends later pages from
 * getLoadMoreRequest, and reload cancels pending work and starts over. nextPage 1 means no first
 * page has loaded yet, which lets load run and blocks loadMore.
 */
package net.selmetor.wallpaperscentral.ui.base

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import net.selmetor.wallpaperscentral.api.exception.ServerCodeException
import net.selmetor.wallpaperscentral.base.BaseViewModel
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.common.util.SingleLiveEvent
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType.DATA
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType.EMPTY
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType.ERROR
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType.PROGRESS

abstract class BaseSectionViewModel<T> : BaseViewModel() {

    open val displayedSection = MutableLiveData<MainContainerType>().apply { value = PROGRESS }
    val dataList = MutableLiveData<List<T>>()
    val isLoadingMore = MutableLiveData<Boolean>().apply { value = false }

    val errorEvent = SingleLiveEvent.Data<Throwable>()

    protected var reachedBottom = false
    open val usePages = true
    protected var nextPage: Int = 1

    open fun load()  {
        if (usePages) {
            // With paging on, load does nothing once a first page has succeeded (nextPage 2 or
            // more); only reload resets that.
            if (nextPage > 1) return
        }

        Rx.subscribeSingle(getLoadRequest(), { response ->
                dataList.value = response
                displayedSection.value = if (response.isEmpty()) EMPTY else DATA
                if (usePages) nextPage = 2
            }, { error ->
                displayedSection.value = ERROR
                errorEvent.call(error)
            }, disposables = disposables)
    }

    open fun reload() {
        // Clearing disposables cancels in-flight requests so a stale reply cannot overwrite the
        // fresh load.
        disposables.clear()
        nextPage =  1
        reachedBottom = false
        isLoadingMore.value = false
        load()
    }

    open fun loadMore() {
        if (usePages) {
            @Suppress("CascadeIf")
            if (nextPage == 1) {
                return
            } else if (reachedBottom || isLoadingMore.value == true) {
                return
            } else {
                isLoadingMore.value = true
            }
        } else {
            return
        }

        // Example: after the first page nextPage is 2; a non-empty reply for page 2 is appended
        // and nextPage becomes 3, while an empty reply sets reachedBottom so later calls return
        // early.
        Rx.subscribeSingle(getLoadMoreRequest(nextPage), { newWallpapers ->
            if (newWallpapers.isNotEmpty()) {
                dataList.value = mutableListOf<T>().apply {
                    addAll(dataList.value.orEmpty())
                    addAll(newWallpapers)
                }
                nextPage += 1
            } else {
                reachedBottom = true
            }
            isLoadingMore.value = false
        }, { throwable ->
            // on bad request: means there is nothing more to load: stop calling forever!
            if (throwable is ServerCodeException) {
                if (throwable.code == 400) {
                    reachedBottom = true
                }
            }
            isLoadingMore.value = false
        }, disposables = disposables)
    }
    
    abstract fun getLoadRequest(): Single<List<T>>

    abstract fun getLoadMoreRequest(page: Int): Single<List<T>>

}
