/*
 * Registers HomeViewModel with Hilt's ViewModel lookup. BindsModule maps the instance under its
 * class name, and KeyModule adds that name to the key set.
 */
package net.selmetor.wallpaperscentral.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * If the class is moved or renamed, this key and the string in KeyModule must both change
     * together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("net.selmetor.wallpaperscentral.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "net.selmetor.wallpaperscentral.ui.home.HomeViewModel";
    }
  }
}
