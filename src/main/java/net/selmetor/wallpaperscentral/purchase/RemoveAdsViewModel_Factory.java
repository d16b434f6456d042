/*
 * Builds RemoveAdsViewModel instances. The view model takes no constructor arguments, so get()
 * creates it through newInstance and then injects the Application through
 * BaseViewModel_MembersInjector, taking one value from the held provider on each call.
 */
package net.selmetor.wallpaperscentral.purchase;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class RemoveAdsViewModel_Factory implements Factory<RemoveAdsViewModel> {
  private final Provider<Application> applicationProvider;

  public RemoveAdsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemoveAdsViewModel get() {
    RemoveAdsViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RemoveAdsViewModel_Factory create(Provider<Application> applicationProvider) {
    return new RemoveAdsViewModel_Factory(applicationProvider);
  }

  /**
   * Returns a view model without the Application set; only get() adds it.
   */
  public static RemoveAdsViewModel newInstance() {
    return new RemoveAdsViewModel();
  }
}
