/*
 * Creates HomeViewModel objects from five stored providers. get resolves the top menu repository,
 * the wallpapers repository, the favorites memory cache and the ad pool, and passes them to the
 * constructor in that order. It then writes the Application in through
 * BaseViewModel_MembersInjector. The constructor and create only hold the providers, and each get
 * call queries every provider again.
 */
package net.selmetor.wallpaperscentral.ui.home;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.ads.RxAdPool;
import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache;
import net.selmetor.wallpaperscentral.repository.TopMenuRepository;
import net.selmetor.wallpaperscentral.repository.WallpapersRepository;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<TopMenuRepository> topMenuRepositoryProvider;

  private final Provider<WallpapersRepository> wallpapersRepositoryProvider;

  private final Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider;

  private final Provider<RxAdPool> rxAdPoolProvider;

  private final Provider<Application> applicationProvider;

  public HomeViewModel_Factory(Provider<TopMenuRepository> topMenuRepositoryProvider,
      Provider<WallpapersRepository> wallpapersRepositoryProvider,
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<RxAdPool> rxAdPoolProvider, Provider<Application> applicationProvider) {
    this.topMenuRepositoryProvider = topMenuRepositoryProvider;
    this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
    this.favoritesMemoryCacheProvider = favoritesMemoryCacheProvider;
    this.rxAdPoolProvider = rxAdPoolProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeViewModel get() {
    // The two repository arguments have different types, so swapping them would not compile. The
    // four provider calls are evaluated left to right before the constructor runs.
    HomeViewModel instance = newInstance(topMenuRepositoryProvider.get(), wallpapersRepositoryProvider.get(), favoritesMemoryCacheProvider.get(), rxAdPoolProvider.get());
    // This is injected after construction, so the application field is still unset inside the
    // HomeViewModel constructor.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(
      Provider<TopMenuRepository> topMenuRepositoryProvider,
      Provider<WallpapersRepository> wallpapersRepositoryProvider,
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<RxAdPool> rxAdPoolProvider, Provider<Application> applicationProvider) {
    return new HomeViewModel_Factory(topMenuRepositoryProvider, wallpapersRepositoryProvider, favoritesMemoryCacheProvider, rxAdPoolProvider, applicationProvider);
  }

  /**
   * Skips the application step, so a caller using this directly must inject it, as get and
   * HomeViewModel_MembersInjector do.
   */
  public static HomeViewModel newInstance(TopMenuRepository topMenuRepository,
      WallpapersRepository wallpapersRepository, FavoritesMemoryCache favoritesMemoryCache,
      RxAdPool rxAdPool) {
    return new HomeViewModel(topMenuRepository, wallpapersRepository, favoritesMemoryCache, rxAdPool);
  }
}
