/*
 * Injects the Application into an already constructed LiveDownloadViewModel, for when Dagger fills
 * the members of an existing instance instead of creating one through the factory. It performs the
 * same base-class injection that LiveDownloadViewModel_Factory.get() does after construction.
 */
package net.selmetor.wallpaperscentral.ui.detail.download.live;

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
public final class LiveDownloadViewModel_MembersInjector implements MembersInjector<LiveDownloadViewModel> {
  private final Provider<Application> applicationProvider;

  public LiveDownloadViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LiveDownloadViewModel> create(
      Provider<Application> applicationProvider) {
    return new LiveDownloadViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(LiveDownloadViewModel instance) {
    // The provider is queried on every call, and the base-class Application is the only member
    // set.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
