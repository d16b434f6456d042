/*
 * Sets the Application on an existing PreviewViewModel through the shared base-class injector,
 * mirroring what PreviewViewModel_Factory.get() does right after construction. It touches no
 * members specific to PreviewViewModel.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview;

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
public final class PreviewViewModel_MembersInjector implements MembersInjector<PreviewViewModel> {
  private final Provider<Application> applicationProvider;

  public PreviewViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PreviewViewModel> create(
      Provider<Application> applicationProvider) {
    return new PreviewViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(PreviewViewModel instance) {
    // A fresh provider lookup happens on each call, so each injection gets whatever Application
    // the provider currently supplies.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
