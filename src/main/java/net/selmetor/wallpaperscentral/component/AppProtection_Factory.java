/*
 * Builds AppProtection objects for injection. Each get call pulls an Activity from the stored
 * provider and passes it to newInstance, so every call yields a new AppProtection.
 */
package net.selmetor.wallpaperscentral.component;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppProtection_Factory implements Factory<AppProtection> {
  private final Provider<Activity> activityProvider;

  public AppProtection_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppProtection get() {
    // The Activity is read when get runs, not when the factory is built, so it is whatever the
    // provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static AppProtection_Factory create(Provider<Activity> activityProvider) {
    return new AppProtection_Factory(activityProvider);
  }

  public static AppProtection newInstance(Activity activity) {
    return new AppProtection(activity);
  }
}
