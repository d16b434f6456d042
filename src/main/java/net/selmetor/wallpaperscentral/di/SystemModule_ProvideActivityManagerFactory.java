/*
 * Supplies an ActivityManager built from the BaseApplication. get() resolves the application from
 * its provider, and the static provideActivityManager asks SystemModule.INSTANCE for the manager.
 * A null result is rejected rather than injected.
 */
package net.selmetor.wallpaperscentral.di;

import android.app.ActivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseApplication;

public final class SystemModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  private final Provider<BaseApplication> applicationProvider;

  public SystemModule_ProvideActivityManagerFactory(
      Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityManager get() {
    return provideActivityManager(applicationProvider.get());
  }

  public static SystemModule_ProvideActivityManagerFactory create(
      Provider<BaseApplication> applicationProvider) {
    return new SystemModule_ProvideActivityManagerFactory(applicationProvider);
  }

  public static ActivityManager provideActivityManager(BaseApplication application) {
    // checkNotNullFromProvides throws NullPointerException on null, so a missing manager stops
    // injection at this point instead of surfacing later as a null field.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideActivityManager(application));
  }
}
