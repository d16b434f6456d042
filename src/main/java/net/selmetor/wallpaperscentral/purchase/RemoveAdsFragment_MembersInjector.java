/*
 * Fills the injectable fields of a RemoveAdsFragment. injectMembers asks each of its five
 * providers once, in a fixed order: toast factory, product adapter, billing handler, auth manager,
 * report-problem handler. It hands each value to a static helper that assigns the matching field
 * directly, so those fields must be visible to this class. Each later injectMembers call fetches
 * from every provider again and overwrites the fields. If the product-adapter provider is
 * ProductAdapter_Factory, each call therefore installs a new adapter.
 */
package net.selmetor.wallpaperscentral.purchase;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager;
import net.selmetor.wallpaperscentral.component.billing.BillingHandler;
import net.selmetor.wallpaperscentral.component.ui.ToastFactory;
import net.selmetor.wallpaperscentral.ui.shared.ReportProblemHandler;

public final class RemoveAdsFragment_MembersInjector implements MembersInjector<RemoveAdsFragment> {
  private final Provider<ToastFactory> toastFactoryProvider;

  private final Provider<ProductAdapter> productAdapterProvider;

  private final Provider<BillingHandler> billingHandlerProvider;

  private final Provider<FirebaseAuthManager> authManagerProvider;

  private final Provider<ReportProblemHandler> reportProblemHandlerProvider;

  public RemoveAdsFragment_MembersInjector(Provider<ToastFactory> toastFactoryProvider,
      Provider<ProductAdapter> productAdapterProvider,
      Provider<BillingHandler> billingHandlerProvider,
      Provider<FirebaseAuthManager> authManagerProvider,
      Provider<ReportProblemHandler> reportProblemHandlerProvider) {
    this.toastFactoryProvider = toastFactoryProvider;
    this.productAdapterProvider = productAdapterProvider;
    this.billingHandlerProvider = billingHandlerProvider;
    this.authManagerProvider = authManagerProvider;
    this.reportProblemHandlerProvider = reportProblemHandlerProvider;
  }

  public static MembersInjector<RemoveAdsFragment> create(
      Provider<ToastFactory> toastFactoryProvider,
      Provider<ProductAdapter> productAdapterProvider,
      Provider<BillingHandler> billingHandlerProvider,
      Provider<FirebaseAuthManager> authManagerProvider,
      Provider<ReportProblemHandler> reportProblemHandlerProvider) {
    return new RemoveAdsFragment_MembersInjector(toastFactoryProvider, productAdapterProvider, billingHandlerProvider, authManagerProvider, reportProblemHandlerProvider);
  }

  /**
   * If any provider throws, the fields after it stay unset while the fields before it keep their
   * values.
   */
  @Override
  public void injectMembers(RemoveAdsFragment instance) {
    injectToastFactory(instance, toastFactoryProvider.get());
    // The adapter is fetched on each injection rather than kept here, so its lifetime is decided
    // by the provider's scope.
    injectProductAdapter(instance, productAdapterProvider.get());
    injectBillingHandler(instance, billingHandlerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectReportProblemHandler(instance, reportProblemHandlerProvider.get());
  }

  /**
   * Each static helper below does one direct assignment with no null check.
   */
  public static void injectToastFactory(RemoveAdsFragment instance, ToastFactory toastFactory) {
    instance.toastFactory = toastFactory;
  }

  public static void injectProductAdapter(RemoveAdsFragment instance,
      ProductAdapter productAdapter) {
    instance.productAdapter = productAdapter;
  }

  public static void injectBillingHandler(RemoveAdsFragment instance,
      BillingHandler billingHandler) {
    instance.billingHandler = billingHandler;
  }

  public static void injectAuthManager(RemoveAdsFragment instance, FirebaseAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectReportProblemHandler(RemoveAdsFragment instance,
      ReportProblemHandler reportProblemHandler) {
    instance.reportProblemHandler = reportProblemHandler;
  }
}
