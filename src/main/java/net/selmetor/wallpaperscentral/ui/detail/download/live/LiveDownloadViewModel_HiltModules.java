/*
 * Registers LiveDownloadViewModel with Hilt. BindsModule puts the instance into the ViewModel map
 * under its fully qualified class name, and KeyModule adds the same name to the key set. The two
 * string literals must stay identical for the lookup to match.
 */
package net.selmetor.wallpaperscentral.ui.detail.download.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveDownloadViewModel_HiltModules {
  /**
   * Never instantiated; it only holds the nested modules.
   */
  private LiveDownloadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @HiltViewModelMap
    @StringKey("net.selmetor.wallpaperscentral.ui.detail.download.live.LiveDownloadViewModel")
    @IntoMap
    public abstract ViewModel binds(LiveDownloadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "net.selmetor.wallpaperscentral.ui.detail.download.live.LiveDownloadViewModel";
    }
  }
}
