/*
 * Performs field injection only for DetailDialogViewModel. It sets just the base view model's
 * application field from the held provider, and none of the eight constructor dependencies.
 */
package net.selmetor.wallpaperscentral.ui.detail;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class DetailDialogViewModel_MembersInjector implements MembersInjector<DetailDialogViewModel> {
  private final Provider<Application> applicationProvider;

  public DetailDialogViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DetailDialogViewModel> create(
      Provider<Application> applicationProvider) {
    return new DetailDialogViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(DetailDialogViewModel instance) {
    // Delegates to the base class injector, so the application field is written the same way as in
    // DetailDialogViewModel_Factory.get.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
