/*
 * Registers CollectionViewModel in two parts. BindsModule puts the view model into a map keyed by
 * its fully qualified class name, and KeyModule adds that same name to a key set. Both use the
 * same literal string, so renaming or moving the class means updating both.
 */
package net.selmetor.wallpaperscentral.ui.collection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionViewModel_HiltModules {
  private CollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("net.selmetor.wallpaperscentral.ui.collection.CollectionViewModel")
    public abstract ViewModel binds(CollectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "net.selmetor.wallpaperscentral.ui.collection.CollectionViewModel";
    }
  }
}
