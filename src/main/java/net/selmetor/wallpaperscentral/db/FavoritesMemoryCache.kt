/*
 * Keeps an in-memory copy of the favorite wallpapers, so membership checks need no query. Add,
 * remove and purge each write to the database first and update the list only after the write
 * completes. initialize must succeed before any write runs, and writes requested earlier are
 * dropped without a callback. Two flags act as a simple lock: one load or write is in flight at a
 * time, and a call made meanwhile is ignored rather than queued. cleanup disposes pending
 * subscriptions and resets the list and flags, so initialize can run again.
 */
package net.selmetor.wallpaperscentral.db

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton
import net.selmetor.wallpaperscentral.common.rx.Rx.Companion.subscribeCompletable
import net.selmetor.wallpaperscentral.common.rx.Rx.Companion.subscribeSingle
import net.selmetor.wallpaperscentral.db.dao.FavoritesDao
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import timber.log.Timber

@Singleton
class FavoritesMemoryCache @Inject constructor(private val favoritesDao: FavoritesDao) {

    /**
     * Set only when a load succeeds, and reset by cleanup.
     */
    private var isInitialized = false
    /**
     * Shared by initialize and runLocked, so a load and a write can never overlap.
     */
    private var isProcessing = false

    private val cache: MutableList<Wallpaper> = mutableListOf()
    private val disposables = CompositeDisposable()
    /**
     * A read-only view of the same list, not a snapshot, so it shows every later change.
     */
    val favorites: List<Wallpaper> = cache

    fun initialize() {
        // A second call during a load, or any call after success, does nothing.
        if (!isInitialized && !isProcessing) {
            isProcessing = true
            subscribeSingle(favoritesDao.getAll(),
                onSuccess = {
                    cache.clear()
                    cache.addAll(it)
                    Timber.d("#Favorites initialized (${it.size} items)")
                    isInitialized = true
                    isProcessing = false
                },
                // A failed load frees the lock, so a later call can try again.
                onError = { isProcessing = false },
                disposables = disposables
            )
        }
    }

    fun isInFavorites(wallpaper: Wallpaper): Boolean {
        // Matches by Wallpaper equality, and answers false for everything until initialize
        // succeeds.
        return cache.contains(wallpaper)
    }

    fun addToFavorites(wallpaper: Wallpaper, onComplete: (Wallpaper) -> Unit) {
        runLocked(
            action = { favoritesDao.insertWallpaper(wallpaper) },
            postAction = { cache.add(wallpaper) },
            onCallback = {
                Timber.d("#Favorites added wallpaper ${wallpaper.id}")
                onComplete(wallpaper)
            },
        )
    }

    fun removeFromFavorites(wallpaper: Wallpaper, onComplete: (Wallpaper) -> Unit) {
        runLocked(
            action = { favoritesDao.deleteWallpaper(wallpaper) },
            postAction = { cache.remove(wallpaper) },
            onCallback = {
                Timber.d("#Favorites removed wallpaper ${wallpaper.id}")
                onComplete(wallpaper)
            },
        )
    }

    fun purge(onComplete: () -> Unit) {
        runLocked(
            action = { favoritesDao.deleteAll() },
            postAction = { cache.clear() },
            onCallback = {
                Timber.d("#Favorites purged")
                onComplete()
            },
        )
    }

    fun cleanup() {
        // Disposing stops in-flight operations, so their callbacks never fire.
        disposables.clear()
        cache.clear()
        isProcessing = false
        isInitialized = false
    }

    // Runs the database action only once initialized and when no other operation is in progress
    private fun runLocked(
        action: () -> Completable,
        postAction: () -> Unit,
        onCallback: () -> Unit,
    ) {
        // If addToFavorites is called twice quickly, the second call returns at once and its
        // onComplete never runs.
        if (isInitialized && !isProcessing) {
            isProcessing = true
            // The list is updated and the lock freed before onCallback runs, so the callback sees
            // the new state and can start another locked operation.
            subscribeCompletable(action(),
                onComplete = {
                    postAction()
                    isProcessing = false
                    onCallback()
                },
                // A failed action frees the lock for later calls; its callback does not run.
                onError = { isProcessing = false },
                disposables = disposables
            )
        }
    }

}
