/*
 * Registers PreviewViewModel with Hilt's view model lookup. BindsModule maps the class name to the
 * instance in the ViewModel map, and KeyModule contributes that same name to the key set. Renaming
 * or moving the class means changing both literals together.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreviewViewModel_HiltModules {
  /**
   * Never instantiated; it only holds the nested modules.
   */
  private PreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @HiltViewModelMap
    @StringKey("net.selmetor.wallpaperscentral.ui.detail.preview.PreviewViewModel")
    @IntoMap
    public abstract ViewModel binds(PreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "net.selmetor.wallpaperscentral.ui.detail.preview.PreviewViewModel";
    }
  }
}
