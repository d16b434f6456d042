/*
 * Sets the Application on an existing MyAccountViewModel through the base view model's static
 * injector. MyAccountViewModel_Factory.get performs the same step after construction.
 */
package net.selmetor.wallpaperscentral.ui.myaccount;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class MyAccountViewModel_MembersInjector implements MembersInjector<MyAccountViewModel> {
  private final Provider<Application> applicationProvider;

  public MyAccountViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyAccountViewModel> create(
      Provider<Application> applicationProvider) {
    return new MyAccountViewModel_MembersInjector(applicationProvider);
  }

  /**
   * Queries the provider on each call and passes the value unchecked to the base injector.
   */
  @Override
  public void injectMembers(MyAccountViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
