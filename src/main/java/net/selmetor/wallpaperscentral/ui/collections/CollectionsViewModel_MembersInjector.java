/*
 * Performs field injection only for CollectionsViewModel. It sets just the base view model's
 * application field from the held provider and does not touch the constructor's repository.
 */
package net.selmetor.wallpaperscentral.ui.collections;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class CollectionsViewModel_MembersInjector implements MembersInjector<CollectionsViewModel> {
  private final Provider<Application> applicationProvider;

  public CollectionsViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CollectionsViewModel> create(
      Provider<Application> applicationProvider) {
    return new CollectionsViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(CollectionsViewModel instance) {
    // Delegates to the base class injector, so the application field is written the same way as in
    // CollectionsViewModel_Factory.get.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
