// Stand-in for the Google Mobile Ads SDK (see MobileAds): a placeholder rewarded ad. It loads on the main thread,
// and showing it reports that it was shown and that the reward was earned.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
  private FullScreenContentCallback fullScreenContentCallback;

  public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
  }

  public FullScreenContentCallback getFullScreenContentCallback() {
    return fullScreenContentCallback;
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    fullScreenContentCallback = callback;
  }

  /**
   * All runs inside show, dismissal too, with a null reward item; the SDK calls back later and
   * passes a RewardItem.
   */
  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
    listener.onUserEarnedReward(null);
    if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
  }
}
