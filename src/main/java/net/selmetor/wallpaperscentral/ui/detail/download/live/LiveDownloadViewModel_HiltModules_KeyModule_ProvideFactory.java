/*
 * Supplies the LiveDownloadViewModel key string to Dagger by delegating to KeyModule.provide();
 * create() returns one shared stateless instance.
 */
package net.selmetor.wallpaperscentral.ui.detail.download.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, rather than passing null into the key set.
    return Preconditions.checkNotNullFromProvides(LiveDownloadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
