/*
 * Builds DetailDialogViewModel from eight constructor dependencies and then sets the base view
 * model's application field. get asks each of the nine held providers once and passes eight of the
 * results, in a fixed order, to newInstance. It then finishes with
 * BaseViewModel_MembersInjector.injectApplication. create and the constructor only store
 * providers, so nothing is built until get is called.
 */
package net.selmetor.wallpaperscentral.ui.detail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.ads.RxAdPool;
import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;
import net.selmetor.wallpaperscentral.component.intent.ByteArrayToDisk;
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache;
import net.selmetor.wallpaperscentral.repository.DetailRepository;
import net.selmetor.wallpaperscentral.repository.ImageRepository;
import net.selmetor.wallpaperscentral.repository.base.BaseRepository;
import net.selmetor.wallpaperscentral.ui.settings.SmartPrefs;
import net.selmetor.wallpaperscentral.util.ImageUtils;

public final class DetailDialogViewModel_Factory implements Factory<DetailDialogViewModel> {
  /**
   * BaseRepository is requested as its own binding, separate from ImageRepository and
   * DetailRepository.
   */
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  private final Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider;

  private final Provider<ByteArrayToDisk> byteArrayToDiskProvider;

  private final Provider<RxAdPool> rxAdPoolProvider;

  private final Provider<SmartPrefs> smartPrefsProvider;

  /**
   * The application provider is not passed to the constructor and feeds only the field injection
   * step in get.
   */
  private final Provider<Application> applicationProvider;

  public DetailDialogViewModel_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<ByteArrayToDisk> byteArrayToDiskProvider, Provider<RxAdPool> rxAdPoolProvider,
      Provider<SmartPrefs> smartPrefsProvider, Provider<Application> applicationProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.favoritesMemoryCacheProvider = favoritesMemoryCacheProvider;
    this.byteArrayToDiskProvider = byteArrayToDiskProvider;
    this.rxAdPoolProvider = rxAdPoolProvider;
    this.smartPrefsProvider = smartPrefsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DetailDialogViewModel get() {
    // Argument order must follow the DetailDialogViewModel constructor, with ImageRepository
    // second, ImageUtils third and DetailRepository fourth.
    DetailDialogViewModel instance = newInstance(baseRepositoryProvider.get(), imageRepositoryProvider.get(), imageUtilsProvider.get(), detailRepositoryProvider.get(), favoritesMemoryCacheProvider.get(), byteArrayToDiskProvider.get(), rxAdPoolProvider.get(), smartPrefsProvider.get());
    // This runs after the constructor returns, so the constructor body and anything it starts
    // cannot rely on an injected application.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DetailDialogViewModel_Factory create(
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<ByteArrayToDisk> byteArrayToDiskProvider, Provider<RxAdPool> rxAdPoolProvider,
      Provider<SmartPrefs> smartPrefsProvider, Provider<Application> applicationProvider) {
    // Returns a fresh factory on every call. There is no shared instance, unlike the argument-free
    // factories, because each factory holds its own providers.
    return new DetailDialogViewModel_Factory(baseRepositoryProvider, imageRepositoryProvider, imageUtilsProvider, detailRepositoryProvider, favoritesMemoryCacheProvider, byteArrayToDiskProvider, rxAdPoolProvider, smartPrefsProvider, applicationProvider);
  }

  /**
   * Builds the view model without field injection, so the application field stays as the
   * constructor left it, and get adds that step afterwards.
   */
  public static DetailDialogViewModel newInstance(BaseRepository baseRepository,
      ImageRepository imageRepository, ImageUtils imageUtils,
      DetailRepository detailRepository, FavoritesMemoryCache favoritesMemoryCache,
      ByteArrayToDisk byteArrayToDisk, RxAdPool rxAdPool, SmartPrefs smartPrefs) {
    return new DetailDialogViewModel(baseRepository, imageRepository, imageUtils, detailRepository, favoritesMemoryCache, byteArrayToDisk, rxAdPool, smartPrefs);
  }
}
