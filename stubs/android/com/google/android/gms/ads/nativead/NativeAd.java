// Stand-in for the Google Mobile Ads SDK (see MobileAds): a placeholder native ad with a headline.
package com.google.android.gms.ads.nativead;

public class NativeAd {
  private final String adUnitId;
  private boolean destroyed;

  public NativeAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getHeadline() {
    return "Ad";
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void destroy() {
    destroyed = true;
  }

  public boolean isDestroyed() {
    return destroyed;
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
  }
}
