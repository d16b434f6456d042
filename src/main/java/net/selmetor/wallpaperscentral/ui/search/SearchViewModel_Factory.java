/*
 * Builds SearchViewModel instances for Dagger. get() takes a WallpapersRepository and a
 * FavoritesMemoryCache from their providers, constructs the view model through newInstance, and
 * then sets the Application held by the base view model. The providers are kept from construction
 * and queried again on each get(), so sharing between instances follows the providers' scoping.
 */
package net.selmetor.wallpaperscentral.ui.search;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache;
import net.selmetor.wallpaperscentral.repository.WallpapersRepository;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<WallpapersRepository> wallpapersRepositoryProvider;

  private final Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider;

  private final Provider<Application> applicationProvider;

  public SearchViewModel_Factory(Provider<WallpapersRepository> wallpapersRepositoryProvider,
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<Application> applicationProvider) {
    this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
    this.favoritesMemoryCacheProvider = favoritesMemoryCacheProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchViewModel get() {
    SearchViewModel instance = newInstance(wallpapersRepositoryProvider.get(), favoritesMemoryCacheProvider.get());
    // Runs after construction because it writes into the finished instance. newInstance alone
    // never supplies the Application.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchViewModel_Factory create(
      Provider<WallpapersRepository> wallpapersRepositoryProvider,
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<Application> applicationProvider) {
    return new SearchViewModel_Factory(wallpapersRepositoryProvider, favoritesMemoryCacheProvider, applicationProvider);
  }

  /**
   * Constructor-only path: the returned view model still needs its Application injected, for
   * example through SearchViewModel_MembersInjector.
   */
  public static SearchViewModel newInstance(WallpapersRepository wallpapersRepository,
      FavoritesMemoryCache favoritesMemoryCache) {
    return new SearchViewModel(wallpapersRepository, favoritesMemoryCache);
  }
}
