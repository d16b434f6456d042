/*
 * Sets the application field of a BaseViewModel. injectMembers reads the Application provider once
 * per call and passes the value to the static injectApplication, which callers can also use
 * directly.
 */
package net.selmetor.wallpaperscentral.base;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Application> applicationProvider;

  public BaseViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<Application> applicationProvider) {
    return new BaseViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly, so application must stay visible from this package; a value set
   * earlier is overwritten.
   */
  public static void injectApplication(BaseViewModel instance, Application application) {
    instance.application = application;
  }
}
