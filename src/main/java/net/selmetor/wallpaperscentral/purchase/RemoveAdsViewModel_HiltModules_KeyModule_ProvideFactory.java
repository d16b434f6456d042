/*
 * Exposes KeyModule.provide() as a Dagger factory. create() returns one shared instance that is
 * built lazily, and get() returns the RemoveAdsViewModel key string after
 * Preconditions.checkNotNullFromProvides, which throws if the provides method returns null.
 */
package net.selmetor.wallpaperscentral.purchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RemoveAdsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
