/*
 * Loads images with Glide or Api and returns them as a Drawable, Bitmap or byte array wrapped in
 * Optional. The private downloadImage runs a blocking Glide load inside fromCallable and turns
 * every failure into Optional.None, so load errors never reach subscribers. Public methods either
 * take its first item as a Single or hand the Observable to baseRepository.cached under a cache
 * key. A null url gives the shared empty Observable or Single instead of a load.
 */
package net.selmetor.wallpaperscentral.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.toBitmap

import com.bumptech.glide.Glide

import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import net.selmetor.wallpaperscentral.api.Api
import net.selmetor.wallpaperscentral.common.rx.EMPTY_OBSERVABLE
import net.selmetor.wallpaperscentral.common.rx.EMPTY_SINGLE
import net.selmetor.wallpaperscentral.common.util.Optional
import net.selmetor.wallpaperscentral.common.util.toOptional
import net.selmetor.wallpaperscentral.repository.base.BaseRepository

@Reusable
class ImageRepository @Inject constructor(
    private val baseRepository: BaseRepository,
    private val api: Api,
    @ApplicationContext private val context: Context
) {
    fun downloadImage(url: String?, useCache: Boolean): Single<Optional<Drawable>> = downloadImage(url, useCache, { it }).firstOrError()

    fun downloadImageAsBitmap(url: String?, useCache: Boolean): Single<Optional<Bitmap>> = downloadImage(url, useCache, { it.toBitmap() }).firstOrError()

    private fun <T : Any> downloadImage(url: String?, useCache: Boolean, transform: (Drawable) -> T): Observable<Optional<T>> {
        return if (url == null) {
            EMPTY_OBSERVABLE()
        } else {
            Observable.fromCallable<Optional<T>> {
                try {
                    // submit().get() blocks the subscribing thread until Glide finishes. Glide
                    // rejects this blocking call on the main thread, and the catch below turns
                    // that rejection into None.
                    Glide.with(context)
                        .load(url)
                        .skipMemoryCache(useCache.not())
                        .submit()
                        .get()
                        ?.let(transform).toOptional()
                } catch (e: Throwable) {
                    // Catching Throwable here, together with onErrorReturnItem after fromCallable,
                    // means a failed load emits None rather than an error.
                    Optional.None()
                }
            }.onErrorReturnItem(Optional.None())
        }
    }

    /**
     * The cached variants always skip Glide's memory cache (useCache is false) and leave caching
     * to baseRepository under cacheKey.
     */
    fun downloadCachedImage(cacheKey: String, url: String?): Single<Optional<Drawable>> = baseRepository.cached(cacheKey, downloadImage(url, false, { it }))

    fun downloadCachedImageAsBitmap(cacheKey: String, url: String?): Single<Optional<Bitmap>> = baseRepository.cached(cacheKey, downloadImage(url, false, { it.toBitmap() }))

    /**
     * A null url returns EMPTY_SINGLE here before any cache lookup. The other cached methods still
     * go through baseRepository.cached with the empty Observable.
     */
    fun downloadCachedImageAsByteArray(cacheKey: String, url: String?): Single<Optional<ByteArray>> = if (url == null) {
        EMPTY_SINGLE()
    } else {
        baseRepository.cached(cacheKey, api.downloadImage(url))
            .map { it.toOptional() }
    }
}
