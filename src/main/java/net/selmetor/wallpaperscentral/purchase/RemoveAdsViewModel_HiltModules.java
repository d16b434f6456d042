package net.selmetor.wallpaperscentral.purchase;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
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
    @StringKey("net.selmetor.wallpaperscentral.purchase.RemoveAdsViewModel")
    public abstract ViewModel binds(RemoveAdsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.selmetor.wallpaperscentral.purchase.RemoveAdsViewModel";
    }
  }
}
