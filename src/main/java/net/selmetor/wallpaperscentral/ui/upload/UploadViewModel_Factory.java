/*
 * Builds UploadViewModel objects in two steps: newInstance calls the constructor with an Api, then
 * get() sets the Application field through BaseViewModel_MembersInjector before returning. Field
 * injection needs an existing instance, so that field is not yet set while the constructor runs.
 */
package net.selmetor.wallpaperscentral.ui.upload;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.api.Api;
import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class UploadViewModel_Factory implements Factory<UploadViewModel> {
  private final Provider<Api> apiProvider;

  private final Provider<Application> applicationProvider;

  public UploadViewModel_Factory(Provider<Api> apiProvider,
      Provider<Application> applicationProvider) {
    this.apiProvider = apiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadViewModel get() {
    UploadViewModel instance = newInstance(apiProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UploadViewModel_Factory create(Provider<Api> apiProvider,
      Provider<Application> applicationProvider) {
    return new UploadViewModel_Factory(apiProvider, applicationProvider);
  }

  /**
   * Returns an object without the Application field set; callers using this directly must inject
   * that field themselves.
   */
  public static UploadViewModel newInstance(Api api) {
    return new UploadViewModel(api);
  }
}
