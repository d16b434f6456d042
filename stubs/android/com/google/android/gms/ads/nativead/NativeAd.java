// Stand-in for the Google Mobile Ads SDK (see MobileAds): a placeholder native ad with a headline.
package com.google.android.gms.ads.nativead;

public class NativeAd {
  public String getHeadline() {
    return "Ad";
  }

  public void destroy() {
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
  }
}
