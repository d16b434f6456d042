/*
 * Makes FavoritesViewModel known to Hilt's ViewModel lookup in two matching parts. One part binds
 * the instance into the ViewModel map, and the other adds the same key to the key set.
 */
package net.selmetor.wallpaperscentral.ui.favorites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The map key is the fully qualified class name. It must match the string in KeyModule
     * exactly, or the map entry and its key no longer line up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("net.selmetor.wallpaperscentral.ui.favorites.FavoritesViewModel")
    public abstract ViewModel binds(FavoritesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds to the key set the same name that BindsModule uses as its map key.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "net.selmetor.wallpaperscentral.ui.favorites.FavoritesViewModel";
    }
  }
}
