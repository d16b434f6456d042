/*
 * Creates MyAccountViewModel with a no-argument constructor and then sets its Application through
 * the base view model's injector. The provider is stored at construction and queried on every get
 * call.
 */
package net.selmetor.wallpaperscentral.ui.myaccount;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  private final Provider<Application> applicationProvider;

  public MyAccountViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyAccountViewModel get() {
    MyAccountViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyAccountViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MyAccountViewModel_Factory(applicationProvider);
  }

  /**
   * Returns a view model without its Application; only get adds it.
   */
  public static MyAccountViewModel newInstance() {
    return new MyAccountViewModel();
  }
}
