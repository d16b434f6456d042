/*
 * Builds CollectionViewModel objects from a WallpapersRepository, a FavoritesMemoryCache and the
 * Application. The first two go to the constructor through newInstance. The Application is set
 * afterwards as a member through BaseViewModel_MembersInjector, so get always does construction
 * first and field injection second. Each get call pulls new values from all three providers.
 */
package net.selmetor.wallpaperscentral.ui.collection;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache;
import net.selmetor.wallpaperscentral.repository.WallpapersRepository;

public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  private final Provider<WallpapersRepository> wallpapersRepositoryProvider;

  private final Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider;

  private final Provider<Application> applicationProvider;

  public CollectionViewModel_Factory(
      Provider<WallpapersRepository> wallpapersRepositoryProvider,
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<Application> applicationProvider) {
    this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
    this.favoritesMemoryCacheProvider = favoritesMemoryCacheProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollectionViewModel get() {
    // newInstance takes only the constructor arguments, so a caller that uses it directly gets a
    // view model whose application member is not yet set.
    CollectionViewModel instance = newInstance(wallpapersRepositoryProvider.get(), favoritesMemoryCacheProvider.get());
    // The Application is injected after construction, so the CollectionViewModel constructor
    // cannot rely on it being present.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CollectionViewModel_Factory create(
      Provider<WallpapersRepository> wallpapersRepositoryProvider,
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<Application> applicationProvider) {
    return new CollectionViewModel_Factory(wallpapersRepositoryProvider, favoritesMemoryCacheProvider, applicationProvider);
  }

  public static CollectionViewModel newInstance(WallpapersRepository wallpapersRepository,
      FavoritesMemoryCache favoritesMemoryCache) {
    return new CollectionViewModel(wallpapersRepository, favoritesMemoryCache);
  }
}
