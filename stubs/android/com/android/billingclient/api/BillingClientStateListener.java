// Stand-in for Google Play Billing, whose store service these machines lack (see BillingClient).
package com.android.billingclient.api;

public interface BillingClientStateListener {
  void onBillingSetupFinished(BillingResult billingResult);

  void onBillingServiceDisconnected();
}
