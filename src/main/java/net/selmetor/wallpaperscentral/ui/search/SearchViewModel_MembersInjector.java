/*
 * Supplies the Application to a SearchViewModel that was constructed elsewhere, by delegating to
 * the base view model's injector. This is the same step the factory's get() performs after
 * construction. The provider is queried again on every injectMembers call.
 */
package net.selmetor.wallpaperscentral.ui.search;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<Application> applicationProvider;

  public SearchViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchViewModel> create(Provider<Application> applicationProvider) {
    return new SearchViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
