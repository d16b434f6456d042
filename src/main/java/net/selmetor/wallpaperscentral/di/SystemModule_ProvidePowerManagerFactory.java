/*
 * Supplies a PowerManager derived from the BaseApplication. get() resolves the application, and
 * the static providePowerManager passes it to SystemModule.INSTANCE, returning the manager only if
 * it is non-null.
 */
package net.selmetor.wallpaperscentral.di;

import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseApplication;

public final class SystemModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final Provider<BaseApplication> applicationProvider;

  public SystemModule_ProvidePowerManagerFactory(Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PowerManager get() {
    // No instance is held, so every call repeats the application lookup and the module call, and
    // whatever the module returns is handed back.
    return providePowerManager(applicationProvider.get());
  }

  public static SystemModule_ProvidePowerManagerFactory create(
      Provider<BaseApplication> applicationProvider) {
    return new SystemModule_ProvidePowerManagerFactory(applicationProvider);
  }

  public static PowerManager providePowerManager(BaseApplication application) {
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.providePowerManager(application));
  }
}
