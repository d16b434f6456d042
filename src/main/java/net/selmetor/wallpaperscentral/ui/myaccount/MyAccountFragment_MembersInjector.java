/*
 * Fills four fields of a MyAccountFragment from providers stored at construction: the auth
 * manager, billing handler, purchase history adapter and report-problem handler. injectMembers
 * queries each provider once per call, in that order. It hands each value to a static setter that
 * assigns the field directly, so the setters can also be used on their own.
 */
package net.selmetor.wallpaperscentral.ui.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager;
import net.selmetor.wallpaperscentral.component.billing.BillingHandler;
import net.selmetor.wallpaperscentral.ui.shared.ReportProblemHandler;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<FirebaseAuthManager> authManagerProvider;

  private final Provider<BillingHandler> billingHandlerProvider;

  /**
   * Provides the adapter whose own construction needs the auth manager and Resources, as
   * PurchaseHistoryAdapter_Factory shows.
   */
  private final Provider<PurchaseHistoryAdapter> purchaseHistoryAdapterProvider;

  private final Provider<ReportProblemHandler> reportProblemHandlerProvider;

  public MyAccountFragment_MembersInjector(Provider<FirebaseAuthManager> authManagerProvider,
      Provider<BillingHandler> billingHandlerProvider,
      Provider<PurchaseHistoryAdapter> purchaseHistoryAdapterProvider,
      Provider<ReportProblemHandler> reportProblemHandlerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.billingHandlerProvider = billingHandlerProvider;
    this.purchaseHistoryAdapterProvider = purchaseHistoryAdapterProvider;
    this.reportProblemHandlerProvider = reportProblemHandlerProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<FirebaseAuthManager> authManagerProvider,
      Provider<BillingHandler> billingHandlerProvider,
      Provider<PurchaseHistoryAdapter> purchaseHistoryAdapterProvider,
      Provider<ReportProblemHandler> reportProblemHandlerProvider) {
    return new MyAccountFragment_MembersInjector(authManagerProvider, billingHandlerProvider, purchaseHistoryAdapterProvider, reportProblemHandlerProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Each get happens just before its assignment. If a provider throws, the fields set earlier
    // stay set and the later ones stay unassigned.
    injectAuthManager(instance, authManagerProvider.get());
    injectBillingHandler(instance, billingHandlerProvider.get());
    injectPurchaseHistoryAdapter(instance, purchaseHistoryAdapterProvider.get());
    injectReportProblemHandler(instance, reportProblemHandlerProvider.get());
  }

  /**
   * Assigns without checks, so a null argument leaves the fragment's authManager null.
   */
  public static void injectAuthManager(MyAccountFragment instance, FirebaseAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectBillingHandler(MyAccountFragment instance,
      BillingHandler billingHandler) {
    instance.billingHandler = billingHandler;
  }

  public static void injectPurchaseHistoryAdapter(MyAccountFragment instance,
      PurchaseHistoryAdapter purchaseHistoryAdapter) {
    instance.purchaseHistoryAdapter = purchaseHistoryAdapter;
  }

  /**
   * This is the same handler type that the dialog fragment's injector sets, but each injector
   * queries its own provider.
   */
  public static void injectReportProblemHandler(MyAccountFragment instance,
      ReportProblemHandler reportProblemHandler) {
    instance.reportProblemHandler = reportProblemHandler;
  }
}
