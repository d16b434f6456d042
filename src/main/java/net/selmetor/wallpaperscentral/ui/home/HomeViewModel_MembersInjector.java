/*
 * Sets only the Application field of an existing HomeViewModel, through
 * BaseViewModel_MembersInjector. The repositories, cache and ad pool arrive through the
 * constructor in HomeViewModel_Factory instead.
 */
package net.selmetor.wallpaperscentral.ui.home;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  public HomeViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<Application> applicationProvider) {
    return new HomeViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
