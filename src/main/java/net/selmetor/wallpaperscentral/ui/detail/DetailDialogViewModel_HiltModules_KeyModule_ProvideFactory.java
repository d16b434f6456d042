/*
 * Exposes KeyModule.provide as a Dagger factory. get and provide return the class-name string
 * after a null check, and create returns one shared factory held in a lazily loaded holder class.
 */
package net.selmetor.wallpaperscentral.ui.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
