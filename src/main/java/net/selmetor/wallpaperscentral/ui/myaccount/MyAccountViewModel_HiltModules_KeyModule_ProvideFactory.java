/*
 * Wraps KeyModule.provide as a Dagger Factory for the view-model key string. create always returns
 * one lazily created shared instance, and get delegates to the static provide.
 */
package net.selmetor.wallpaperscentral.ui.myaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(MyAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
