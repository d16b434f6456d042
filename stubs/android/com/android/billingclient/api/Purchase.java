// Stand-in for Google Play Billing, whose store service these machines lack (see BillingClient).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
  private final String orderId;
  private final String product;
  private final String purchaseToken;
  private final long purchaseTime;
  /**
   * Play Billing can report PENDING purchases; here the only caller, setPurchase, always passes
   * PURCHASED.
   */
  private final int purchaseState;

  /** Made only by a test, through BillingClient.setPurchase: the stand-in store sells nothing by itself. */
  Purchase(String orderId, String product, String purchaseToken, long purchaseTime, int purchaseState) {
    this.orderId = orderId;
    this.product = product;
    this.purchaseToken = purchaseToken;
    this.purchaseTime = purchaseTime;
    this.purchaseState = purchaseState;
  }

  public String getOrderId() {
    return orderId;
  }

  public List<String> getProducts() {
    return Collections.singletonList(product);
  }

  public String getPurchaseToken() {
    return purchaseToken;
  }

  public long getPurchaseTime() {
    return purchaseTime;
  }

  public int getPurchaseState() {
    return purchaseState;
  }

  public static final class PurchaseState {
    public static final int UNSPECIFIED_STATE = 0;
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;
  }

  public static final class PurchasesResult {
    private final List<Purchase> purchases;

    PurchasesResult(List<Purchase> purchases) {
      this.purchases = purchases;
    }

    public List<Purchase> getPurchasesList() {
      return purchases;
    }
  }
}
