/*
 * Supplies the Application to a SettingsViewModel that was constructed elsewhere, by delegating to
 * the base view model's injector. This is the same step the factory's get() adds after
 * construction. The provider is queried again on each injectMembers call.
 */
package net.selmetor.wallpaperscentral.ui.settings;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<Application> applicationProvider;

  public SettingsViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<Application> applicationProvider) {
    return new SettingsViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
