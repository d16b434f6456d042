/*
 * Registers DetailDialogViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its class name, and KeyModule adds the same name to a key set.
 */
package net.selmetor.wallpaperscentral.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailDialogViewModel_HiltModules {
  private DetailDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("net.selmetor.wallpaperscentral.ui.detail.DetailDialogViewModel")
    public abstract ViewModel binds(DetailDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the StringKey on binds exactly, or the key set and the map will
     * disagree for this view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "net.selmetor.wallpaperscentral.ui.detail.DetailDialogViewModel";
    }
  }
}
