/*
 * Keeps a process-wide, in-memory map from string keys to replaying Observables, so a request sent
 * through cached runs once and later callers with the same key get the stored result, while single
 * bypasses the map. Entries leave the map when their source errors or when clearKeys matches them.
 */
package net.selmetor.wallpaperscentral.repository.base

import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class BaseRepository @Inject constructor() {

    private val persistentCache = ConcurrentHashMap<String, Observable<*>>()

    private fun clearKey(key: String) {
        persistentCache.remove(key)
    }

    private fun findKeys(predicate: (String) -> Boolean): List<String> {
        return persistentCache.keys.filter(predicate).toList()
    }

    /**
     * A leading '*' removes every stored key ending with the rest, and a trailing '*' removes
     * every key starting with it; the leading check wins, so "*x*" is a suffix match on "x*".
     */
    fun clearKeys(vararg keys: String) {
        keys.forEach { key ->
            when {
                // The wildcard is in the first position -> delete all ends with
                key.startsWith('*') -> findKeys { it.endsWith(key.drop(1)) }.forEach(::clearKey)

                // The wildcard is in the last position -> delete all starts with
                key.endsWith('*') -> findKeys { it.startsWith(key.dropLast(1)) }.forEach(::clearKey)

                // If there is no wildcard, then delete for that key
                else -> clearKey(key)
            }
        }
    }

    private fun <T : Any> load(key: String): Observable<T>? {
        val loadedItem = persistentCache[key]
        if (loadedItem != null) {
            Timber.d("#repo Loading request from persistent cache ($key)")
        }
        return loadedItem as? Observable<T>
    }

    private fun <T : Any> save(key: String, data: Observable<T>): Observable<T> {
        // cache() replays emitted items to later subscribers; on error the entry is dropped, so
        // the next call with that key re-runs the request instead of replaying the failure.
        val cacheObservable = data.cache().doOnError { persistentCache.remove(key) }
        Timber.d("#repo Saving request to persistent cache ($key)")
        persistentCache[key] = cacheObservable
        return cacheObservable
    }

    private fun <T : Any> cachedObservable(key: String, originalObservable: Observable<T>): Observable<T> {
        return load(key) ?: save(key, originalObservable)
    }

    fun <T: Any> single(observable: Observable<T>): Single<T> {
        return observable.firstOrError()
    }

    fun <T: Any> cached(key: String, observable: Observable<T>): Single<T> {
        // firstOrError signals NoSuchElementException if the source completes without emitting.
        return cachedObservable(key, observable).firstOrError()
    }
}
