/*
 * Injects the Application into an existing MainActivityViewModel by delegating to
 * BaseViewModel_MembersInjector, and sets nothing else. It performs the same step that
 * MainActivityViewModel_Factory.get() runs after construction, taking one value from its provider
 * on each injectMembers call.
 */
package net.selmetor.wallpaperscentral.main;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class MainActivityViewModel_MembersInjector implements MembersInjector<MainActivityViewModel> {
  private final Provider<Application> applicationProvider;

  public MainActivityViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MainActivityViewModel> create(
      Provider<Application> applicationProvider) {
    return new MainActivityViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(MainActivityViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
