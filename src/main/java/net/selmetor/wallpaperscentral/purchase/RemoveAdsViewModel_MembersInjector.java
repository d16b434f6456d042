/*
 * Injects the Application into an existing RemoveAdsViewModel by delegating to
 * BaseViewModel_MembersInjector, and sets nothing else. It mirrors the step
 * RemoveAdsViewModel_Factory.get() runs after construction, taking one value from its provider on
 * each injectMembers call.
 */
package net.selmetor.wallpaperscentral.purchase;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class RemoveAdsViewModel_MembersInjector implements MembersInjector<RemoveAdsViewModel> {
  private final Provider<Application> applicationProvider;

  public RemoveAdsViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RemoveAdsViewModel> create(
      Provider<Application> applicationProvider) {
    return new RemoveAdsViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(RemoveAdsViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
