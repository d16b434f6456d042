/*
 * Sets only the Application field of an existing FeedViewModel, through
 * BaseViewModel_MembersInjector. The repository, cache and ad pool arrive through the constructor
 * in FeedViewModel_Factory instead.
 */
package net.selmetor.wallpaperscentral.ui.feed;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class FeedViewModel_MembersInjector implements MembersInjector<FeedViewModel> {
  private final Provider<Application> applicationProvider;

  public FeedViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FeedViewModel> create(
      Provider<Application> applicationProvider) {
    return new FeedViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(FeedViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
