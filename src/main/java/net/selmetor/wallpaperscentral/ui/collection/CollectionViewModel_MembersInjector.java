/*
 * Injects the Application member of an existing CollectionViewModel through
 * BaseViewModel_MembersInjector. This is the same step CollectionViewModel_Factory.get performs
 * right after construction. The provider is queried on every injectMembers call, so one
 * Application value is fetched for each view model injected.
 */
package net.selmetor.wallpaperscentral.ui.collection;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class CollectionViewModel_MembersInjector implements MembersInjector<CollectionViewModel> {
  private final Provider<Application> applicationProvider;

  public CollectionViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CollectionViewModel> create(
      Provider<Application> applicationProvider) {
    return new CollectionViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(CollectionViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
