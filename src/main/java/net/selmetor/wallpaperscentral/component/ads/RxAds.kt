/*
 * Loads rewarded and native ads as RxJava Singles that finish with an Optional rather than an
 * error on a failed load: the ad when one loads, or None once loading gives up. Each public method
 * picks a starting attempt number and hands off to a private loader. On failure, that loader
 * either schedules itself again with the next attempt number after a doubling delay or ends with
 * None. Every pass creates its own CompositeDisposable, which the emitter clears on cancellation.
 */
package net.selmetor.wallpaperscentral.component.ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.pow
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.common.util.Optional
import net.selmetor.wallpaperscentral.common.util.toOptional

class RxAds @Inject constructor(@ApplicationContext internal val context: Context) {

    companion object {
        private const val ATTEMPT_COUNT = 3
        private const val RETRY_INITIAL_DELAY_MS = 1000
    }

    fun loadRewardedAd(adId: String, retryOnFailure: Boolean): Single<Optional<RewardedAd>> {
        // With retry the count starts at 1. Without it the count starts at ATTEMPT_COUNT + 1 (4),
        // so the first failure already exceeds the limit and yields None.
        val attempt = if (retryOnFailure) 1 else ATTEMPT_COUNT + 1
        return Single.create { emitter -> loadRewardedAdInternal(emitter, adId, attempt) }
    }

    private fun loadRewardedAdInternal(
        emitter: SingleEmitter<Optional<RewardedAd>>,
        adId: String,
        attempt: Int
    ) {

        val request = AdRequest.Builder().build()
        val disposable = CompositeDisposable()

        Rx.postToUI({
            RewardedAd.load(context, adId, request, object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    emitter.onSuccess(ad.toOptional())
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Attempts 1 to 3 retry after 1000 * 2^attempt ms, which is 2000, 4000 and
                    // 8000 ms, so a retrying load makes up to four requests before giving up with
                    // None.
                    if (attempt <= ATTEMPT_COUNT) {
                        // Retry with exponential backoff
                        val delay = (RETRY_INITIAL_DELAY_MS * 2.0.pow(attempt)).toLong()
                        Rx.delayUI({ loadRewardedAdInternal(emitter, adId, attempt + 1) }, delay, disposable)
                    } else {
                        emitter.onSuccess(Optional.None())
                    }
                }
            })
        }, disposable)

        // Disposing the Single clears this pass's CompositeDisposable, the one passed along with
        // the scheduled load and its retry.
        emitter.setCancellable { disposable.clear() }
    }

    fun loadNativeAd(adId: String, retryOnFailure: Boolean): Single<Optional<NativeAd>> {
        val attempt = if (retryOnFailure) 1 else ATTEMPT_COUNT + 1
        return Single.create { emitter -> loadNativeAdInternal(emitter, adId, attempt) }
    }

    private fun loadNativeAdInternal(
        emitter: SingleEmitter<Optional<NativeAd>>,
        adId: String,
        attempt: Int
    ) {

        val request = AdRequest.Builder().build()
        val disposable = CompositeDisposable()
        // Unlike the rewarded path, the loader is built before the request is posted, and the
        // native callback may receive null, which toOptional turns into None.
        val loader = AdLoader.Builder(context, adId)
            .forNativeAd { ad: NativeAd? -> emitter.onSuccess(ad.toOptional()) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError?) {
                    // The same attempt limit and backoff delays apply as in the rewarded loader.
                    if (attempt <= ATTEMPT_COUNT) {
                        // Retry with exponential backoff
                        val delay = (RETRY_INITIAL_DELAY_MS * 2.0.pow(attempt)).toLong()
                        Rx.delayUI({ loadNativeAdInternal(emitter, adId, attempt + 1) }, delay, disposable)
                    } else {
                        emitter.onSuccess(Optional.None())
                    }
                }
            })
            .build()

        Rx.postToUI({
            loader.loadAd(request)
        }, disposable)

        emitter.setCancellable { disposable.clear() }
    }
}
