/*
 * Creates FeedViewModel objects from four stored providers, none of which is resolved until get
 * runs. get passes the repository, the favorites memory cache and the ad pool to the constructor
 * in that order. It then writes the Application in through BaseViewModel_MembersInjector. Every
 * get call queries all four providers again, so sharing between view models depends on how the
 * providers are scoped.
 */
package net.selmetor.wallpaperscentral.ui.feed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.ads.RxAdPool;
import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache;
import net.selmetor.wallpaperscentral.repository.WallpapersRepository;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<WallpapersRepository> wallpapersRepositoryProvider;

  private final Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider;

  private final Provider<RxAdPool> rxAdPoolProvider;

  private final Provider<Application> applicationProvider;

  public FeedViewModel_Factory(Provider<WallpapersRepository> wallpapersRepositoryProvider,
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<RxAdPool> rxAdPoolProvider, Provider<Application> applicationProvider) {
    this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
    this.favoritesMemoryCacheProvider = favoritesMemoryCacheProvider;
    this.rxAdPoolProvider = rxAdPoolProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedViewModel get() {
    // The argument order must match the FeedViewModel constructor: repository, memory cache, ad
    // pool. Java evaluates the three provider calls left to right before construction.
    FeedViewModel instance = newInstance(wallpapersRepositoryProvider.get(), favoritesMemoryCacheProvider.get(), rxAdPoolProvider.get());
    // This is injected after the constructor returns, so the constructor cannot read the
    // application field.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers, exactly as the public constructor does.
   */
  public static FeedViewModel_Factory create(
      Provider<WallpapersRepository> wallpapersRepositoryProvider,
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<RxAdPool> rxAdPoolProvider, Provider<Application> applicationProvider) {
    return new FeedViewModel_Factory(wallpapersRepositoryProvider, favoritesMemoryCacheProvider, rxAdPoolProvider, applicationProvider);
  }

  /**
   * Skips the application step, so a caller using this directly has to inject that field
   * afterwards.
   */
  public static FeedViewModel newInstance(WallpapersRepository wallpapersRepository,
      FavoritesMemoryCache favoritesMemoryCache, RxAdPool rxAdPool) {
    return new FeedViewModel(wallpapersRepository, favoritesMemoryCache, rxAdPool);
  }
}
