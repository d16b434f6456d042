/*
 * Injects the Application into an existing LivePreviewViewModel using the base-class injector, the
 * same step LivePreviewViewModel_Factory.get() performs after construction. The player handler and
 * toast factory are constructor arguments, so they are not set here.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview.live;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LivePreviewViewModel_MembersInjector implements MembersInjector<LivePreviewViewModel> {
  private final Provider<Application> applicationProvider;

  public LivePreviewViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LivePreviewViewModel> create(
      Provider<Application> applicationProvider) {
    return new LivePreviewViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(LivePreviewViewModel instance) {
    // The provider is consulted on each call rather than cached.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
