// Stand-in for the Google Mobile Ads SDK (see MobileAds): loads a placeholder native ad for the given unit,
// delivered on the main thread as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
  private final String adUnitId;
  private final NativeAd.OnNativeAdLoadedListener onLoaded;

  private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener onLoaded) {
    this.adUnitId = adUnitId;
    this.onLoaded = onLoaded;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> onLoaded.onNativeAdLoaded(new NativeAd(adUnitId)));
  }

  public static class Builder {
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener onLoaded;

    public Builder(Context context, String adUnitId) {
      this.adUnitId = adUnitId;
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      onLoaded = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(adUnitId, onLoaded);
    }
  }
}
