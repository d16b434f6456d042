/*
 * Injects the Application into an already constructed LiveViewModel by delegating to the base view
 * model's static injector. LiveViewModel_Factory.get performs the same step after construction.
 */
package net.selmetor.wallpaperscentral.ui.live;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class LiveViewModel_MembersInjector implements MembersInjector<LiveViewModel> {
  private final Provider<Application> applicationProvider;

  public LiveViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LiveViewModel> create(Provider<Application> applicationProvider) {
    return new LiveViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(LiveViewModel instance) {
    // The provider is queried on each call, so injecting the same instance twice overwrites the
    // field with the newer value.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
