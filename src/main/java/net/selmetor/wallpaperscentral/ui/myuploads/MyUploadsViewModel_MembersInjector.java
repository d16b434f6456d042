/*
 * Supplies the Application to a MyUploadsViewModel that was constructed elsewhere, by delegating
 * to the base view model's injector. This is the same step that the factory's get() adds after
 * construction. The provider is queried again on each injectMembers call, so repeated injection
 * can assign a different Application if the provider is unscoped.
 */
package net.selmetor.wallpaperscentral.ui.myuploads;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class MyUploadsViewModel_MembersInjector implements MembersInjector<MyUploadsViewModel> {
  private final Provider<Application> applicationProvider;

  public MyUploadsViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyUploadsViewModel> create(
      Provider<Application> applicationProvider) {
    return new MyUploadsViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(MyUploadsViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
