/*
 * Keeps one rewarded ad cached and a native ad refreshed on a timer, and exposes the native ad to
 * the UI through LiveData. Rewarded ads go through baseRepository's cache under KEY_REWARDED_AD:
 * initialize() fills it, consumeRewardAsync() empties and refills it, and a failed load empties
 * it. Native ads are reloaded on a schedule held in nativeAdDisposables, and each result replaces
 * and destroys the previous ad. clear() cancels both streams and destroys the shown native ad.
 */
package net.selmetor.wallpaperscentral.ads

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.common.util.Optional
import net.selmetor.wallpaperscentral.component.ads.RxAds
import net.selmetor.wallpaperscentral.main.Constants
import net.selmetor.wallpaperscentral.repository.base.BaseRepository
import timber.log.Timber

@Singleton
class RxAdPool @Inject constructor(
    private val baseRepository: BaseRepository,
    private val rxAds: RxAds
) {

    /**
     * Kept apart so that stopNativeAdRefreshing() can cancel the timer without dropping a rewarded
     * load that is still in flight.
     */
    private val rewardedAdDisposables = CompositeDisposable()
    private val nativeAdDisposables = CompositeDisposable()

    private val rewardedAdId: String
    private val nativeAdId: String
    /**
     * Set by the start and stop refreshing methods, so callers can tell whether the timer is
     * running.
     */
    var isNativeAdRefreshing = false

    /**
     * Holds the ad currently shown, or null after a failed load or a stop.
     */
    val nativeAd = MutableLiveData<NativeAd>()

    init {
        rewardedAdId = Constants.REWARDED_AD_PRODUCTION_ID
        nativeAdId = Constants.NATIVE_AD_PRODUCTION_ID
    }

    fun initialize() {
        cacheNextRewardedAd()
        startNativeAdRefreshing()
    }

    // Cached under KEY_REWARDED_AD; a failed load clears the cache so the next call loads again.
    fun getNextRewardedAd(): Single<Optional<RewardedAd>> {
        // Loading with retryOnFailure = false means each call makes exactly one request, and a later
        // one happens only when the cache is cleared.
        val rewardedAdRequest = rxAds.loadRewardedAd(rewardedAdId, retryOnFailure = false)
            .toObservable()
            .doOnNext {
                if (it is Optional.None) {
                    clearRewardCache()
                }
            }

        return baseRepository.cached(KEY_REWARDED_AD, rewardedAdRequest)
    }

    /**
     * Clears first so that a cached ad, once shown, is not returned again; the returned Single
     * loads a new one.
     */
    fun consumeRewardAsync(): Single<Optional<RewardedAd>> {
        clearRewardCache()
        return getNextRewardedAd()
    }

    private fun cacheNextRewardedAd() {
        baseRepository.clearKeys(KEY_REWARDED_AD)
        Rx.subscribeSingle(
            single = getNextRewardedAd(),
            disposables = rewardedAdDisposables
        )
    }

    private fun clearRewardCache() {
        baseRepository.clearKeys(KEY_REWARDED_AD)
    }

    fun startNativeAdRefreshing() {
        Timber.d("#NativeAd start refreshing")
        // The first load runs almost at once (after 1 ms), and then every 60 000 ms.
        Rx.scheduleSingle(
            single = { getNextNativeAd() },
            delayMs = 1L,
            periodMs = NATIVE_AD_REFRESH_INTERVAL_MS,
            disposables = nativeAdDisposables
        )
        isNativeAdRefreshing = true
    }

    fun stopNativeAdRefreshing() {
        Timber.d("#NativeAd stop refreshing")
        // Destroyed before being nulled, because after that no reference is left to release it.
        nativeAd.value?.destroy()
        nativeAd.value = null
        nativeAdDisposables.clear()
        isNativeAdRefreshing = false
    }

    private fun getNextNativeAd(): Single<Optional<NativeAd>> {
        Timber.d("#NativeAd loading next native ad... Destroying old one. ")
        // The old ad stays shown until the request ends, and is destroyed then. If the load
        // fails, the value becomes null below.
        return rxAds.loadNativeAd(adId = nativeAdId, retryOnFailure = true)
            .doOnSuccess {
                when (it) {
                    is Optional.None -> Timber.d("#NativeAd nextNativeAdLoaded failure")
                    is Optional.Some -> Timber.d("#NativeAd nextNativeAdLoaded successfully")
                }
                nativeAd.value?.destroy()
                // Setting value directly requires this callback to run on the main thread.
                nativeAd.value = it.orNull
                Timber.d("#NativeAd Loading next ad in $NATIVE_AD_REFRESH_INTERVAL_MS ms.")
            }
    }

    fun clear() {
        rewardedAdDisposables.clear()
        stopNativeAdRefreshing()
    }

    companion object {
        private const val NATIVE_AD_REFRESH_INTERVAL_MS = 60_000L

        const val KEY_REWARDED_AD: String = "rewarded_ad"
    }
}
