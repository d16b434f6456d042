/*
 * Produces FullscreenToggle objects for the injector. Each get call reads the current Activity
 * from its provider and builds a new FullscreenToggle around it through newInstance.
 */
package net.selmetor.wallpaperscentral.component.intent;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullscreenToggle_Factory implements Factory<FullscreenToggle> {
  private final Provider<Activity> activityProvider;

  public FullscreenToggle_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FullscreenToggle get() {
    // Nothing is cached here, so two get calls yield two distinct FullscreenToggle instances.
    return newInstance(activityProvider.get());
  }

  public static FullscreenToggle_Factory create(Provider<Activity> activityProvider) {
    return new FullscreenToggle_Factory(activityProvider);
  }

  public static FullscreenToggle newInstance(Activity activity) {
    return new FullscreenToggle(activity);
  }
}
