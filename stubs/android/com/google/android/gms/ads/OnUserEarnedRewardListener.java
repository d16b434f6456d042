// Stand-in for the Google Mobile Ads SDK (see MobileAds): told when a rewarded ad grants its reward.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
  void onUserEarnedReward(Object rewardItem);
}
