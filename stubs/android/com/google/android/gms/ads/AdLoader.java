// Stand-in for the Google Mobile Ads SDK (see MobileAds): loads a placeholder native ad,
// delivered on the main thread as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
  private final NativeAd.OnNativeAdLoadedListener onLoaded;

  private AdLoader(NativeAd.OnNativeAdLoadedListener onLoaded) {
    this.onLoaded = onLoaded;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> onLoaded.onNativeAdLoaded(new NativeAd()));
  }

  public static class Builder {
    private NativeAd.OnNativeAdLoadedListener onLoaded;

    public Builder(Context context, String adUnitId) {
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      onLoaded = listener;
      return this;
    }

    /**
     * Drops the listener, so onAdFailedToLoad never runs and every load succeeds.
     */
    public Builder withAdListener(AdListener listener) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(onLoaded);
    }
  }
}
