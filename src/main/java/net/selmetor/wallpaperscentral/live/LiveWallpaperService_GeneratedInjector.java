/*
 * The service's component implements this; Hilt_LiveWallpaperService.onCreate calls it once per
 * service object to set the injected fields.
 */
package net.selmetor.wallpaperscentral.live;

/**
 * Entry point the service's component implements to fill its injected fields.
 */
public interface LiveWallpaperService_GeneratedInjector {
  void injectLiveWallpaperService(LiveWallpaperService liveWallpaperService);
}
