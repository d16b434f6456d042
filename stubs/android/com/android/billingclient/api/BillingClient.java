// Stand-in for Google Play Billing: the store's service is not on these machines. It connects at once, lists the
// requested products with details made from their ids, and answers unpaid: a purchase flow ends in an error, since no
// store takes the payment, and the history is empty. Only a test's own call to setPurchase makes the next purchase
// flow end paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
  private static Purchase nextPurchase;
  private static final List<Purchase> owned = new ArrayList<>();
  private static final List<Purchase> history = new ArrayList<>();

  private final PurchasesUpdatedListener listener;
  private final Handler main = new Handler(Looper.getMainLooper());
  /**
   * Nothing but isReady reads this flag: the other calls answer alike before startConnection and
   * after endConnection, where Play Billing gives SERVICE_DISCONNECTED.
   */
  private boolean ready;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  /** For tests only: the next purchase flow of this product ends paid, with this order id. */
  public static void setPurchase(String product, String orderId) {
    nextPurchase = new Purchase(orderId, product, "token-" + orderId, System.currentTimeMillis(), Purchase.PurchaseState.PURCHASED);
  }

  /** For tests only: forgets every purchase. */
  public static void reset() {
    nextPurchase = null;
    owned.clear();
    history.clear();
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public boolean isReady() {
    return ready;
  }

  public void startConnection(BillingClientStateListener stateListener) {
    // Set before the posted callback runs, so unlike Play Billing isReady is true once this
    // returns; onBillingServiceDisconnected never comes.
    ready = true;
    main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
  }

  public void endConnection() {
    ready = false;
  }

  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
    List<SkuDetails> details = new ArrayList<>();
    for (String sku : params.skus) details.add(new SkuDetails(sku));
    main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
  }

  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    Purchase purchase = nextPurchase;
    nextPurchase = null;
    if (purchase == null || !purchase.getProducts().contains(params.skuDetails.getSku())) {
      main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.ERROR), null));
    } else {
      owned.add(purchase);
      history.add(purchase);
      main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase)));
    }
    return new BillingResult(BillingResponseCode.OK);
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
    // Records no acknowledgement and only checks that the token is still owned, whereas Play
    // Billing marks the purchase acknowledged.
    main.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(find(params.purchaseToken) != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED)));
  }

  public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
    Purchase purchase = find(params.purchaseToken);
    owned.remove(purchase);
    main.post(() -> responseListener.onConsumeResponse(new BillingResult(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken));
  }

  public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
    List<PurchaseHistoryRecord> records = new ArrayList<>();
    for (Purchase purchase : history) records.add(new PurchaseHistoryRecord(purchase));
    main.post(() -> responseListener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK), records));
  }

  public Purchase.PurchasesResult queryPurchases(String skuType) {
    return new Purchase.PurchasesResult(new ArrayList<>(owned));
  }

  private static Purchase find(String token) {
    for (Purchase purchase : owned) if (purchase.getPurchaseToken().equals(token)) return purchase;
    return null;
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    public Builder enablePendingPurchases() {
      return this;
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    /**
     * Builds with no listener and without enablePendingPurchases, where Play Billing's builder
     * throws.
     */
    public BillingClient build() {
      return new BillingClient(listener);
    }
  }

  public static final class BillingResponseCode {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ERROR = 6;
    public static final int ITEM_NOT_OWNED = 8;
  }

  public static final class SkuType {
    public static final String INAPP = "inapp";
  }
}
