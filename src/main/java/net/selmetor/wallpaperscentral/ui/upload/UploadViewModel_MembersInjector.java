/*
 * Sets the Application field of an already built UploadViewModel by delegating to
 * BaseViewModel_MembersInjector, the same call UploadViewModel_Factory makes after construction;
 * the provider is asked once per injectMembers call.
 */
package net.selmetor.wallpaperscentral.ui.upload;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class UploadViewModel_MembersInjector implements MembersInjector<UploadViewModel> {
  private final Provider<Application> applicationProvider;

  public UploadViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UploadViewModel> create(
      Provider<Application> applicationProvider) {
    return new UploadViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(UploadViewModel instance) {
    // The only field set here belongs to the base view model.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
