/*
 * Registers LivePreviewViewModel with Hilt. BindsModule places the instance in the ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds the same string to the key set. Both
 * literals must match each other and the class's actual name.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LivePreviewViewModel_HiltModules {
  /**
   * Holder only; never instantiated.
   */
  private LivePreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @HiltViewModelMap
    @StringKey("net.selmetor.wallpaperscentral.ui.detail.preview.live.LivePreviewViewModel")
    @IntoMap
    public abstract ViewModel binds(LivePreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "net.selmetor.wallpaperscentral.ui.detail.preview.live.LivePreviewViewModel";
    }
  }
}
