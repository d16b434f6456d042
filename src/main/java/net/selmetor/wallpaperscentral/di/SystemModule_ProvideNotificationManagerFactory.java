/*
 * Supplies a NotificationManager for injection. get() resolves the BaseApplication and calls the
 * static provideNotificationManager, which asks SystemModule.INSTANCE for the manager tied to that
 * application. A null result is turned into an exception rather than injected.
 */
package net.selmetor.wallpaperscentral.di;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseApplication;

public final class SystemModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<BaseApplication> applicationProvider;

  public SystemModule_ProvideNotificationManagerFactory(
      Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(applicationProvider.get());
  }

  public static SystemModule_ProvideNotificationManagerFactory create(
      Provider<BaseApplication> applicationProvider) {
    return new SystemModule_ProvideNotificationManagerFactory(applicationProvider);
  }

  public static NotificationManager provideNotificationManager(BaseApplication application) {
    // The only check added on top of the module is this non-null guard, which throws
    // NullPointerException so callers can post notifications without null checks.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideNotificationManager(application));
  }
}
