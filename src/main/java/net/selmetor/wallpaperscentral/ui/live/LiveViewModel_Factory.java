/*
 * Builds LiveViewModel instances for Dagger in two stages. The constructor takes the wallpapers
 * repository and the favorites cache, and then the Application is set through the base view
 * model's member injector. The three providers are held for the factory's lifetime and are queried
 * once per get call.
 */
package net.selmetor.wallpaperscentral.ui.live;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache;
import net.selmetor.wallpaperscentral.repository.WallpapersRepository;

public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  private final Provider<WallpapersRepository> wallpapersRepositoryProvider;

  private final Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider;

  private final Provider<Application> applicationProvider;

  public LiveViewModel_Factory(Provider<WallpapersRepository> wallpapersRepositoryProvider,
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<Application> applicationProvider) {
    this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
    this.favoritesMemoryCacheProvider = favoritesMemoryCacheProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveViewModel get() {
    // Construction must come first because the Application is a field rather than a constructor
    // argument. Until the next line runs, the instance has no Application set.
    LiveViewModel instance = newInstance(wallpapersRepositoryProvider.get(), favoritesMemoryCacheProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LiveViewModel_Factory create(
      Provider<WallpapersRepository> wallpapersRepositoryProvider,
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<Application> applicationProvider) {
    return new LiveViewModel_Factory(wallpapersRepositoryProvider, favoritesMemoryCacheProvider, applicationProvider);
  }

  /**
   * Only constructs the view model, so a caller using this directly gets one without its
   * Application, which get supplies afterwards.
   */
  public static LiveViewModel newInstance(WallpapersRepository wallpapersRepository,
      FavoritesMemoryCache favoritesMemoryCache) {
    return new LiveViewModel(wallpapersRepository, favoritesMemoryCache);
  }
}
