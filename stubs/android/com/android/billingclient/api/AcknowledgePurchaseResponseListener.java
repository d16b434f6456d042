// Stand-in for Google Play Billing, whose store service these machines lack (see BillingClient).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
  void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
