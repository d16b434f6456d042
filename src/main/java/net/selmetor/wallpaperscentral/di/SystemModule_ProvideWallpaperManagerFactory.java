/*
 * Supplies a WallpaperManager for injection. get() resolves the BaseApplication through its
 * provider and calls the static provideWallpaperManager, which asks SystemModule.INSTANCE for the
 * manager. A null result throws instead of being returned.
 */
package net.selmetor.wallpaperscentral.di;

import android.app.WallpaperManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseApplication;

public final class SystemModule_ProvideWallpaperManagerFactory implements Factory<WallpaperManager> {
  private final Provider<BaseApplication> applicationProvider;

  public SystemModule_ProvideWallpaperManagerFactory(
      Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WallpaperManager get() {
    return provideWallpaperManager(applicationProvider.get());
  }

  public static SystemModule_ProvideWallpaperManagerFactory create(
      Provider<BaseApplication> applicationProvider) {
    return new SystemModule_ProvideWallpaperManagerFactory(applicationProvider);
  }

  public static WallpaperManager provideWallpaperManager(BaseApplication application) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here, so
    // injection fails immediately rather than when a wallpaper is later set through a null
    // manager.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideWallpaperManager(application));
  }
}
