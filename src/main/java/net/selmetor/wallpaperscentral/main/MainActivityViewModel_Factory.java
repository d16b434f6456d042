/*
 * Builds MainActivityViewModel instances for Dagger. get() takes a favorites memory cache, a
 * wallpaper-change handler and an ad pool from their providers and passes them to the constructor
 * through newInstance. It then injects the Application through BaseViewModel_MembersInjector. The
 * four providers are held for the life of the factory, and each get() call asks each provider
 * once, so whether instances are shared depends on how those providers are scoped.
 */
package net.selmetor.wallpaperscentral.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.ads.RxAdPool;
import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;
import net.selmetor.wallpaperscentral.component.lock.ChangeWallpaperHandler;
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider;

  private final Provider<ChangeWallpaperHandler> changeWallpaperHandlerProvider;

  private final Provider<RxAdPool> rxAdPoolProvider;

  private final Provider<Application> applicationProvider;

  public MainActivityViewModel_Factory(
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<ChangeWallpaperHandler> changeWallpaperHandlerProvider,
      Provider<RxAdPool> rxAdPoolProvider, Provider<Application> applicationProvider) {
    this.favoritesMemoryCacheProvider = favoritesMemoryCacheProvider;
    this.changeWallpaperHandlerProvider = changeWallpaperHandlerProvider;
    this.rxAdPoolProvider = rxAdPoolProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainActivityViewModel get() {
    MainActivityViewModel instance = newInstance(favoritesMemoryCacheProvider.get(), changeWallpaperHandlerProvider.get(), rxAdPoolProvider.get());
    // The Application is injected only after the constructor has returned, so the
    // MainActivityViewModel constructor cannot read it, and any use of it must come later.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MainActivityViewModel_Factory create(
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<ChangeWallpaperHandler> changeWallpaperHandlerProvider,
      Provider<RxAdPool> rxAdPoolProvider, Provider<Application> applicationProvider) {
    return new MainActivityViewModel_Factory(favoritesMemoryCacheProvider, changeWallpaperHandlerProvider, rxAdPoolProvider, applicationProvider);
  }

  /**
   * Returns a view model without the Application injected. A caller that uses this directly must
   * run BaseViewModel_MembersInjector.injectApplication itself if the instance needs it.
   */
  public static MainActivityViewModel newInstance(FavoritesMemoryCache favoritesMemoryCache,
      ChangeWallpaperHandler changeWallpaperHandler, RxAdPool rxAdPool) {
    return new MainActivityViewModel(favoritesMemoryCache, changeWallpaperHandler, rxAdPool);
  }
}
