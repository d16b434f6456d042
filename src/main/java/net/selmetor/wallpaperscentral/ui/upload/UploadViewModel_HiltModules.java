/*
 * Registers UploadViewModel with the ViewModel map under its fully qualified class name:
 * BindsModule binds the instance into the map, and KeyModule adds the same name to the key set.
 */
package net.selmetor.wallpaperscentral.ui.upload;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UploadViewModel_HiltModules {
  private UploadViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("net.selmetor.wallpaperscentral.ui.upload.UploadViewModel")
    public abstract ViewModel binds(UploadViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the string key on the binds method; if the two differ, the key set names an
      // entry the map does not hold.
      return "net.selmetor.wallpaperscentral.ui.upload.UploadViewModel";
    }
  }
}
