/*
 * Fills the injectable fields of a MainActivity. injectMembers asks each of its six providers for
 * a value and writes it into the matching field through a static helper. The order is fixed: auth
 * manager, toast factory, app protection, fullscreen toggle, billing handler, ee. Each
 * injectMembers call fetches from every provider again and overwrites whatever the fields held
 * before. The helpers assign the fields directly, so those fields must be visible to this class in
 * MainActivity, and each helper can also be called alone to set a single field.
 */
package net.selmetor.wallpaperscentral.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager;
import net.selmetor.wallpaperscentral.component.AppProtection;
import net.selmetor.wallpaperscentral.component.billing.BillingHandler;
import net.selmetor.wallpaperscentral.component.intent.FullscreenToggle;
import net.selmetor.wallpaperscentral.component.ui.ToastFactory;
import net.selmetor.wallpaperscentral.ui.ee.EE;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FirebaseAuthManager> authManagerProvider;

  private final Provider<ToastFactory> toastFactoryProvider;

  private final Provider<AppProtection> appProtectionProvider;

  private final Provider<FullscreenToggle> fullscreenToggleProvider;

  private final Provider<BillingHandler> billingHandlerProvider;

  private final Provider<EE> eeProvider;

  public MainActivity_MembersInjector(Provider<FirebaseAuthManager> authManagerProvider,
      Provider<ToastFactory> toastFactoryProvider, Provider<AppProtection> appProtectionProvider,
      Provider<FullscreenToggle> fullscreenToggleProvider,
      Provider<BillingHandler> billingHandlerProvider, Provider<EE> eeProvider) {
    this.authManagerProvider = authManagerProvider;
    this.toastFactoryProvider = toastFactoryProvider;
    this.appProtectionProvider = appProtectionProvider;
    this.fullscreenToggleProvider = fullscreenToggleProvider;
    this.billingHandlerProvider = billingHandlerProvider;
    this.eeProvider = eeProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FirebaseAuthManager> authManagerProvider,
      Provider<ToastFactory> toastFactoryProvider, Provider<AppProtection> appProtectionProvider,
      Provider<FullscreenToggle> fullscreenToggleProvider,
      Provider<BillingHandler> billingHandlerProvider, Provider<EE> eeProvider) {
    return new MainActivity_MembersInjector(authManagerProvider, toastFactoryProvider, appProtectionProvider, fullscreenToggleProvider, billingHandlerProvider, eeProvider);
  }

  /**
   * Runs no null checks, so a provider that returns null leaves the matching field null.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // If a provider throws, injection stops here, so the fields after it stay unset while the
    // fields before it keep their new values.
    injectAuthManager(instance, authManagerProvider.get());
    injectToastFactory(instance, toastFactoryProvider.get());
    injectAppProtection(instance, appProtectionProvider.get());
    injectFullscreenToggle(instance, fullscreenToggleProvider.get());
    injectBillingHandler(instance, billingHandlerProvider.get());
    injectEe(instance, eeProvider.get());
  }

  /**
   * Each helper below is one plain field assignment with no other effect.
   */
  public static void injectAuthManager(MainActivity instance, FirebaseAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectToastFactory(MainActivity instance, ToastFactory toastFactory) {
    instance.toastFactory = toastFactory;
  }

  public static void injectAppProtection(MainActivity instance, AppProtection appProtection) {
    instance.appProtection = appProtection;
  }

  public static void injectFullscreenToggle(MainActivity instance,
      FullscreenToggle fullscreenToggle) {
    instance.fullscreenToggle = fullscreenToggle;
  }

  public static void injectBillingHandler(MainActivity instance, BillingHandler billingHandler) {
    instance.billingHandler = billingHandler;
  }

  public static void injectEe(MainActivity instance, EE ee) {
    instance.ee = ee;
  }
}
