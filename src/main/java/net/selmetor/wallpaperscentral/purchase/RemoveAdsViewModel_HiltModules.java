/*
 * Registers RemoveAdsViewModel with Hilt's view-model lookup. BindsModule puts the view model into
 * the ViewModel map under its fully qualified class name, and KeyModule adds that same name to the
 * key set. The two identical strings tie the map entry to its key-set entry.
 */
package net.selmetor.wallpaperscentral.purchase;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemoveAdsViewModel_HiltModules {
  private RemoveAdsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("net.selmetor.wallpaperscentral.purchase.RemoveAdsViewModel")
    public abstract ViewModel binds(RemoveAdsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "net.selmetor.wallpaperscentral.purchase.RemoveAdsViewModel";
    }
  }
}
