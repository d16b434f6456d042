// Stand-in for the Google Mobile Ads SDK (see MobileAds): callbacks of a native ad load.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdFailedToLoad(LoadAdError error) {
  }
}
