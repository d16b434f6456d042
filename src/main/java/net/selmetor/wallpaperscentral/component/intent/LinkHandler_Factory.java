/*
 * Creates LinkHandler objects from an injected Activity. get asks the provider on every call and
 * constructs through newInstance, which callers can also use directly with their own Activity.
 */
package net.selmetor.wallpaperscentral.component.intent;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkHandler_Factory implements Factory<LinkHandler> {
  private final Provider<Activity> activityProvider;

  public LinkHandler_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LinkHandler get() {
    return newInstance(activityProvider.get());
  }

  public static LinkHandler_Factory create(Provider<Activity> activityProvider) {
    return new LinkHandler_Factory(activityProvider);
  }

  public static LinkHandler newInstance(Activity activity) {
    return new LinkHandler(activity);
  }
}
