/*
 * Builds AdGridConverter objects for the dependency graph: get() pulls a FirebaseAuthManager from
 * the stored provider and passes it to newInstance, which calls the constructor. The static create
 * and newInstance methods let callers build the factory or the object without an existing factory
 * instance.
 */
package net.selmetor.wallpaperscentral.ui.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager;

public final class AdGridConverter_Factory implements Factory<AdGridConverter> {
  private final Provider<FirebaseAuthManager> authManagerProvider;

  public AdGridConverter_Factory(Provider<FirebaseAuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AdGridConverter get() {
    return newInstance(authManagerProvider.get());
  }

  public static AdGridConverter_Factory create(
      Provider<FirebaseAuthManager> authManagerProvider) {
    return new AdGridConverter_Factory(authManagerProvider);
  }

  public static AdGridConverter newInstance(FirebaseAuthManager authManager) {
    return new AdGridConverter(authManager);
  }
}
