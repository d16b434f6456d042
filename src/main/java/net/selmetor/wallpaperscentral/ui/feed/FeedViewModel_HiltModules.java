/*
 * Registers FeedViewModel with Hilt's ViewModel lookup. BindsModule maps the instance under its
 * class name, and KeyModule adds that name to the key set.
 */
package net.selmetor.wallpaperscentral.ui.feed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedViewModel_HiltModules {
  private FeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This string key and the one returned by KeyModule.provide must stay identical, or the two
     * registrations no longer match.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("net.selmetor.wallpaperscentral.ui.feed.FeedViewModel")
    public abstract ViewModel binds(FeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "net.selmetor.wallpaperscentral.ui.feed.FeedViewModel";
    }
  }
}
