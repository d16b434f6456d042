// Stand-in for Google Play Billing, whose store service these machines lack (see BillingClient).
package com.android.billingclient.api;

/** Details of a product: the stand-in store names each one after its id and gives it no price. */
public final class SkuDetails {
  private final String sku;

  SkuDetails(String sku) {
    this.sku = sku;
  }

  public String getSku() {
    return sku;
  }

  public String getTitle() {
    return sku;
  }

  public String getDescription() {
    return sku;
  }

  public String getPrice() {
    return "";
  }
}
