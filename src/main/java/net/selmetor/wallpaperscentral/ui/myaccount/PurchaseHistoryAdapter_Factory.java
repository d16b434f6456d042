/*
 * Builds PurchaseHistoryAdapter instances from an auth manager and Resources. The two providers
 * are fixed at construction, and each get call queries both and passes the results to the
 * constructor through newInstance.
 */
package net.selmetor.wallpaperscentral.ui.myaccount;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager;

public final class PurchaseHistoryAdapter_Factory implements Factory<PurchaseHistoryAdapter> {
  private final Provider<FirebaseAuthManager> authManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public PurchaseHistoryAdapter_Factory(Provider<FirebaseAuthManager> authManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.authManagerProvider = authManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PurchaseHistoryAdapter get() {
    // Java evaluates arguments from left to right, so the auth manager provider is always queried
    // before the Resources provider.
    return newInstance(authManagerProvider.get(), resourcesProvider.get());
  }

  public static PurchaseHistoryAdapter_Factory create(
      Provider<FirebaseAuthManager> authManagerProvider, Provider<Resources> resourcesProvider) {
    return new PurchaseHistoryAdapter_Factory(authManagerProvider, resourcesProvider);
  }

  public static PurchaseHistoryAdapter newInstance(FirebaseAuthManager authManager,
      Resources resources) {
    return new PurchaseHistoryAdapter(authManager, resources);
  }
}
