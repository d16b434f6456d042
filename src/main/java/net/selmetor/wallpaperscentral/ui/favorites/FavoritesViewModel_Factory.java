/*
 * Builds a FavoritesViewModel in two steps. The constructor receives the FavoritesMemoryCache, and
 * then the Application is written in through BaseViewModel_MembersInjector. The constructor and
 * create only store the providers. Both values are looked up again on every get, so whether two
 * view models share them depends on how those providers are scoped.
 */
package net.selmetor.wallpaperscentral.ui.favorites;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider;

  private final Provider<Application> applicationProvider;

  public FavoritesViewModel_Factory(
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<Application> applicationProvider) {
    this.favoritesMemoryCacheProvider = favoritesMemoryCacheProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FavoritesViewModel get() {
    FavoritesViewModel instance = newInstance(favoritesMemoryCacheProvider.get());
    // This step runs after construction, so the application field is still unset while the
    // FavoritesViewModel constructor runs.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FavoritesViewModel_Factory create(
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<Application> applicationProvider) {
    return new FavoritesViewModel_Factory(favoritesMemoryCacheProvider, applicationProvider);
  }

  /**
   * Builds the object without the application field, so a caller using this directly must inject
   * it the way get does.
   */
  public static FavoritesViewModel newInstance(FavoritesMemoryCache favoritesMemoryCache) {
    return new FavoritesViewModel(favoritesMemoryCache);
  }
}
