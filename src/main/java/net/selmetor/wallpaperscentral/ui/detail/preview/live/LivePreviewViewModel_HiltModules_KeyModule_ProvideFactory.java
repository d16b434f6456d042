/*
 * Provides the LivePreviewViewModel key string through a Dagger Factory that delegates to
 * KeyModule.provide(). create() reuses one shared instance from a lazily initialized holder.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LivePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning if the module method yields null.
    return Preconditions.checkNotNullFromProvides(LivePreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LivePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LivePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
