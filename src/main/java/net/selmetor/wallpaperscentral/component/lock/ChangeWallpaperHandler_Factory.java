/*
 * Supplies ChangeWallpaperHandler instances. get takes a WallpaperManager from the stored provider
 * and passes it to newInstance, which calls the ChangeWallpaperHandler constructor, so each get
 * call builds a new handler.
 */
package net.selmetor.wallpaperscentral.component.lock;

import android.app.WallpaperManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeWallpaperHandler_Factory implements Factory<ChangeWallpaperHandler> {
  private final Provider<WallpaperManager> wallpaperManagerProvider;

  public ChangeWallpaperHandler_Factory(Provider<WallpaperManager> wallpaperManagerProvider) {
    this.wallpaperManagerProvider = wallpaperManagerProvider;
  }

  @Override
  public ChangeWallpaperHandler get() {
    return newInstance(wallpaperManagerProvider.get());
  }

  /**
   * create only stores the provider, and the WallpaperManager is not looked up until get is
   * invoked.
   */
  public static ChangeWallpaperHandler_Factory create(
      Provider<WallpaperManager> wallpaperManagerProvider) {
    return new ChangeWallpaperHandler_Factory(wallpaperManagerProvider);
  }

  public static ChangeWallpaperHandler newInstance(WallpaperManager wallpaperManager) {
    return new ChangeWallpaperHandler(wallpaperManager);
  }
}
