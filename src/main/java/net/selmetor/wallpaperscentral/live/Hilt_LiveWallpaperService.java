/*
 * Fills the live wallpaper service's injected fields from a component of its own, before the
 * platform's onCreate runs. The component manager is created lazily under a lock, and
 * generatedComponent reaches the component through it. onCreate casts that component to
 * LiveWallpaperService_GeneratedInjector and passes it the service.
 */
package net.selmetor.wallpaperscentral.live;

import android.service.wallpaper.WallpaperService;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of LiveWallpaperService: it injects the service's fields in onCreate.
 */
public abstract class Hilt_LiveWallpaperService extends WallpaperService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // The flag keeps injection to once per object. Injecting before super.onCreate means the
    // fields are set by the time a subclass's code after its own super call runs.
    if (!injected) {
      injected = true;
      ((LiveWallpaperService_GeneratedInjector) generatedComponent()).injectLiveWallpaperService(UnsafeCasts.<LiveWallpaperService>unsafeCast(this));
    }
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked with a dedicated lock object; volatile lets the unlocked read see a fully
    // built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
