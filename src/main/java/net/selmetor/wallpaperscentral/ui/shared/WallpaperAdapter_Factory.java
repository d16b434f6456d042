/*
 * Supplies WallpaperAdapter objects: get() reads Resources, ImageUtils and FavoritesMemoryCache
 * from three providers and passes them to newInstance, which calls the three-argument constructor.
 * The providers are asked on every get() call rather than once at factory creation, so each
 * adapter receives whatever instances their scopes yield at that moment.
 */
package net.selmetor.wallpaperscentral.ui.shared;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache;
import net.selmetor.wallpaperscentral.util.ImageUtils;

public final class WallpaperAdapter_Factory implements Factory<WallpaperAdapter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider;

  public WallpaperAdapter_Factory(Provider<Resources> resourcesProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider) {
    this.resourcesProvider = resourcesProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.favoritesMemoryCacheProvider = favoritesMemoryCacheProvider;
  }

  @Override
  public WallpaperAdapter get() {
    // Java evaluates the arguments left to right, so Resources is fetched first; a provider that
    // throws stops creation before the later providers are asked.
    return newInstance(resourcesProvider.get(), imageUtilsProvider.get(), favoritesMemoryCacheProvider.get());
  }

  public static WallpaperAdapter_Factory create(Provider<Resources> resourcesProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider) {
    return new WallpaperAdapter_Factory(resourcesProvider, imageUtilsProvider, favoritesMemoryCacheProvider);
  }

  public static WallpaperAdapter newInstance(Resources resources, ImageUtils imageUtils,
      FavoritesMemoryCache favoritesMemoryCache) {
    return new WallpaperAdapter(resources, imageUtils, favoritesMemoryCache);
  }
}
