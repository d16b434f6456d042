/*
 * Builds LiveDownloadViewModel for Dagger in two steps: the constructor receives a
 * ProgressRequestExecutor, then the Application is set on the base view model through
 * BaseViewModel_MembersInjector. Each get() call asks both providers afresh and returns a new
 * instance.
 */
package net.selmetor.wallpaperscentral.ui.detail.download.live;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.api.progress.ProgressRequestExecutor;
import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class LiveDownloadViewModel_Factory implements Factory<LiveDownloadViewModel> {
  private final Provider<ProgressRequestExecutor> progressRequestExecutorProvider;

  private final Provider<Application> applicationProvider;

  public LiveDownloadViewModel_Factory(
      Provider<ProgressRequestExecutor> progressRequestExecutorProvider,
      Provider<Application> applicationProvider) {
    this.progressRequestExecutorProvider = progressRequestExecutorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveDownloadViewModel get() {
    // Construction must come first, because the Application can only be injected into an object
    // that already exists.
    LiveDownloadViewModel instance = newInstance(progressRequestExecutorProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LiveDownloadViewModel_Factory create(
      Provider<ProgressRequestExecutor> progressRequestExecutorProvider,
      Provider<Application> applicationProvider) {
    return new LiveDownloadViewModel_Factory(progressRequestExecutorProvider, applicationProvider);
  }

  /**
   * Runs only the constructor and skips the Application injection, so a caller using it alone gets
   * a view model without its Application set.
   */
  public static LiveDownloadViewModel newInstance(
      ProgressRequestExecutor progressRequestExecutor) {
    return new LiveDownloadViewModel(progressRequestExecutor);
  }
}
