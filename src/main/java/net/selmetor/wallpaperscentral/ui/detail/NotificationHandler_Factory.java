/*
 * Creates a NotificationHandler from an Activity and a NotificationManager, both read from
 * providers stored at construction. get asks each provider once per call and passes the pair,
 * activity first, to newInstance, which calls the constructor.
 */
package net.selmetor.wallpaperscentral.ui.detail;

import android.app.Activity;
import android.app.NotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHandler_Factory implements Factory<NotificationHandler> {
  private final Provider<Activity> activityProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationHandler_Factory(Provider<Activity> activityProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.activityProvider = activityProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationHandler get() {
    // A new handler is built on every get, so any sharing of one handler has to come from how this
    // factory is scoped outside this class.
    return newInstance(activityProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationHandler_Factory create(Provider<Activity> activityProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationHandler_Factory(activityProvider, notificationManagerProvider);
  }

  public static NotificationHandler newInstance(Activity activity,
      NotificationManager notificationManager) {
    return new NotificationHandler(activity, notificationManager);
  }
}
