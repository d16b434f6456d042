/*
 * Drives the wallpaper detail dialog: load() starts independent Rx loads for the thumbnail with
 * its background colour, the file size, the favourite flag, and a zipped pair of optional rewarded
 * ad and full image, each writing its result into a LiveData the dialog observes. isDownloadReady
 * gates saving: it turns true once the ad and image pair arrives (or at once for live wallpapers),
 * turns false while a consumed ad waits for its reward, and turns true again when the reward is
 * earned or the wait ends. download() writes the already loaded full-image bytes to disk and
 * reports the resulting Uri once through downloadFinishedEvent. load() must run first, since
 * download() and onCleared() read the wallpaper it stores.
 */
package net.selmetor.wallpaperscentral.ui.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.ads.rewarded.RewardedAd

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import net.selmetor.wallpaperscentral.ads.RxAdPool
import net.selmetor.wallpaperscentral.base.BaseViewModel
import net.selmetor.wallpaperscentral.common.rx.EMPTY_SINGLE
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.common.rx.RxUtil
import net.selmetor.wallpaperscentral.common.util.Optional
import net.selmetor.wallpaperscentral.common.util.SingleLiveEvent
import net.selmetor.wallpaperscentral.component.intent.ByteArrayToDisk
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.repository.DetailRepository
import net.selmetor.wallpaperscentral.repository.ImageRepository
import net.selmetor.wallpaperscentral.repository.base.BaseRepository
import net.selmetor.wallpaperscentral.ui.settings.SmartPrefs
import net.selmetor.wallpaperscentral.util.ImageUtils

class DetailDialogViewModel @Inject constructor(
    private val baseRepository: BaseRepository,
    private val imageRepository: ImageRepository,
    private val imageUtils: ImageUtils,
    private val detailRepository: DetailRepository,
    private val favoritesMemoryCache: FavoritesMemoryCache,
    private val byteArrayToDisk: ByteArrayToDisk,
    private val rxAdPool: RxAdPool,
    private val smartPrefs: SmartPrefs
) : BaseViewModel() {
    val thumbImage = MutableLiveData<Bitmap>()
    val bigImage = MutableLiveData<BigImageData>()
    val backgroundColor = MutableLiveData<Int>()
    val fileSize = MutableLiveData<Long>()
    val wallpaper = MutableLiveData<Wallpaper>()
    val isInFavorites = MutableLiveData<Boolean>()
    val rewardedAd = MutableLiveData<RewardedAd>()
    val isDownloadReady = MutableLiveData<Boolean>()
    val downloadFinishedEvent = SingleLiveEvent.Data<Uri>()
    private val adConsumedDisposables = CompositeDisposable()

    fun load(wallpaper: Wallpaper, isProUser: Boolean) {
        // Live wallpapers skip the ad and image gate, so the download is allowed before any
        // loading finishes.
        if (wallpaper.isLive) isDownloadReady.value = true

        loadThumbAndAverageColor(wallpaper)
        getWallpaperFileSize(wallpaper)
        // Stored here because download() and onCleared() read it later; while it is null,
        // download() does nothing.
        this.wallpaper.value = wallpaper

        loadAdAndBigImage(wallpaper, isProUser)

        updateIsInFavorites(wallpaper)
    }

    private fun loadThumbAndAverageColor(wallpaper: Wallpaper) {
        val thumbImageSingle = imageRepository
            .downloadCachedImageAsBitmap(
                wallpaper.thumbnailCacheKey,
                wallpaper.thumbnail
            )
            .flatMap { imageOpt ->
                val computeAverageColorSingle = if (imageOpt is Optional.Some && wallpaper.usesAverageColor()) {
                    imageUtils.computeAverageColor(imageOpt.value)
                } else {
                    Single.just(Color.BLACK)
                }
                computeAverageColorSingle.map { color ->
                    Pair(imageOpt.orNull, color)
                }
            }

        Rx.subscribeSingle(thumbImageSingle, { (bitmap, averageColor) ->
            thumbImage.value = bitmap
            backgroundColor.value = averageColor
        }, disposables = disposables)
    }

    private fun loadAdAndBigImage(wallpaper: Wallpaper, isProUser: Boolean) {
        // zip emits only after both the ad and the full image have arrived, so a slow ad also
        // delays showing the big image and enabling download.
        val adAndImage = Single.zip(
            loadAdRequest(isProUser),
            imageRepository.downloadCachedImageAsByteArray(
                wallpaper.fullImageCacheKey,
                wallpaper.fullImage
            ),
            RxUtil.zipToPair()
        )

        Rx.subscribeSingle(adAndImage, { (adRequest, bigImageOpt) ->
            rewardedAd.value = adRequest.orNull
            when (bigImageOpt) {
                is Optional.Some -> {
                    val byteArray = bigImageOpt.value
                    // The raw bytes are kept next to the decoded bitmap so download() can write
                    // the original file without re-encoding it.
                    val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    bigImage.value = BigImageData(byteArray, bitmap)
                }
                else -> bigImage.value = null
            }
            isDownloadReady.value = true
        }, disposables = disposables)
    }

    private fun loadAdRequest(isProUser: Boolean): Single<Optional<RewardedAd>> {
        // Non-pro users get a rewarded ad whenever the ad count is a multiple of five
        return if (!isProUser && (smartPrefs.rewardedAdCount % 5 == 0L)) {
            rxAdPool.getNextRewardedAd()
        } else {
            EMPTY_SINGLE()
        }
    }

    private fun getWallpaperFileSize(wallpaper: Wallpaper) {
        // The size of a live wallpaper is taken from its video URL, not from the still image.
        val wallpaperUrl = if (wallpaper.isLive) wallpaper.videoLiveUrl else wallpaper.fullImage
        val getWallpaperFileSizeSingle = detailRepository.getImageFileSize(wallpaperUrl)
        Rx.subscribeSingle(getWallpaperFileSizeSingle, {
            fileSize.value = it.orNull
        }, disposables = disposables)
    }

    fun toggleFavorites(wallpaper: Wallpaper) {
        if (favoritesMemoryCache.isInFavorites(wallpaper)) {
            // The callback re-reads the cache after the change, so isInFavorites reflects what was
            // actually stored rather than a guessed toggle.
            favoritesMemoryCache.removeFromFavorites(wallpaper) { updateIsInFavorites(wallpaper) }
        } else {
            favoritesMemoryCache.addToFavorites(wallpaper) { updateIsInFavorites(wallpaper) }
        }
    }

    private fun updateIsInFavorites(wallpaper: Wallpaper) {
        isInFavorites.value = favoritesMemoryCache.isInFavorites(wallpaper)
    }

    fun download() {
        val wallpaperValue = wallpaper.value
        if (wallpaperValue != null) {
            val bigImageValue = bigImage.value
            if (bigImageValue != null) {
                wallpaperValue.fullImage?.let {
                    // The extension is the text after the last dot, e.g. "pic.jpg" gives "jpg"; a
                    // URL with no dot yields the whole string.
                    val extension = it.split(".").last()
                    // The millisecond timestamp keeps repeated downloads of the same post from
                    // reusing a file name.
                    val name = "${wallpaperValue.postName}_${System.currentTimeMillis()}"
                    val writeSingle =
                        byteArrayToDisk.write(bigImageValue.byteArray, name, extension)
                    Rx.subscribeSingle(writeSingle, {
                        downloadFinishedEvent.call(it)
                    }, disposables = disposables)
                }
            }
        }
    }

    /**
     * Download stays blocked until consumeRewardAsync emits, and then it is re-enabled with
     * whatever next ad that call delivers.
     */
    fun onAdConsumed() {
        rewardedAd.value = null
        isDownloadReady.value = false
        Rx.subscribeSingle(rxAdPool.consumeRewardAsync(), {
            isDownloadReady.value = true
            // A separate container lets onAdRewardEarned cancel only this pending wait, leaving
            // the image loads in disposables running.
            rewardedAd.value = it.orNull
        }, disposables = adConsumedDisposables)
    }

    /**
     * Earning the reward unblocks the download at once and cancels the pending consume result, so
     * it cannot later overwrite rewardedAd.
     */
    fun onAdRewardEarned() {
        rewardedAd.value = null
        isDownloadReady.value = true
        adConsumedDisposables.clear()
    }

    fun incrementAdCount(isProUser: Boolean) {
        if (!isProUser) smartPrefs.rewardedAdCount++
    }

    override fun onCleared() {
        super.onCleared()
        wallpaper.value?.let {
            // Both cache keys are released when the dialog's model goes away; nothing is cleared
            // if load() never ran.
            baseRepository.clearKeys(it.thumbnailCacheKey, it.fullImageCacheKey)
        }
        adConsumedDisposables.clear()
    }
}
