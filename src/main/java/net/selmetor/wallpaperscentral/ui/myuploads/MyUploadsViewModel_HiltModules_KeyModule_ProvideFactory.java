/*
 * Hands the MyUploadsViewModel key string to Dagger through a stateless Factory. provide() checks
 * that the module returns a non-null value before passing it on.
 */
package net.selmetor.wallpaperscentral.ui.myuploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyUploadsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyUploadsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyUploadsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final MyUploadsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyUploadsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
