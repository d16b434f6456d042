// Stand-in for the Google Mobile Ads SDK, whose ad network these machines cannot reach: the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
  public static void initialize(Context context) {
  }
}
