/*
 * Creates the app's singleton component when it is first asked for and injects BaseApplication's
 * fields at the start of onCreate, before Application.onCreate and before any subclass code that
 * follows its super call.
 */
package net.selmetor.wallpaperscentral.base;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of BaseApplication: it holds the singleton component and injects the
 * application's fields in onCreate.
 */
public abstract class Hilt_BaseApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The lambda defers building until the manager invokes it, with this application supplying the
   * context module.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerBaseApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BaseApplication.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The flag keeps injection to a single pass if onCreate runs again.
    if (!injected) {
      injected = true;
      ((BaseApplication_GeneratedInjector) generatedComponent()).injectBaseApplication(UnsafeCasts.<BaseApplication>unsafeCast(this));
    }
    super.onCreate();
  }
}
