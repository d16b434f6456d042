/*
 * Supplies a DevicePolicyManager for injection. get() resolves the BaseApplication, and the static
 * provideDevicePolicyManager passes it to SystemModule.INSTANCE and returns the manager only if it
 * is non-null. No instance is kept between calls.
 */
package net.selmetor.wallpaperscentral.di;

import android.app.admin.DevicePolicyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseApplication;

public final class SystemModule_ProvideDevicePolicyManagerFactory implements Factory<DevicePolicyManager> {
  private final Provider<BaseApplication> applicationProvider;

  public SystemModule_ProvideDevicePolicyManagerFactory(
      Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DevicePolicyManager get() {
    return provideDevicePolicyManager(applicationProvider.get());
  }

  public static SystemModule_ProvideDevicePolicyManagerFactory create(
      Provider<BaseApplication> applicationProvider) {
    return new SystemModule_ProvideDevicePolicyManagerFactory(applicationProvider);
  }

  public static DevicePolicyManager provideDevicePolicyManager(BaseApplication application) {
    // Callers holding an application can use this static method directly. It throws
    // NullPointerException if the module yields no manager, which makes a missing device policy
    // manager fail at injection time.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideDevicePolicyManager(application));
  }
}
