/*
 * Supplies a DownloadManager derived from the BaseApplication. get() resolves the application
 * through its provider and calls the static provideDownloadManager, which asks
 * SystemModule.INSTANCE for the manager and rejects null.
 */
package net.selmetor.wallpaperscentral.di;

import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseApplication;

public final class SystemModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final Provider<BaseApplication> applicationProvider;

  public SystemModule_ProvideDownloadManagerFactory(
      Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadManager get() {
    // Each call looks up the application and the module again; this class adds no caching, so any
    // reuse comes from what the module returns.
    return provideDownloadManager(applicationProvider.get());
  }

  public static SystemModule_ProvideDownloadManagerFactory create(
      Provider<BaseApplication> applicationProvider) {
    return new SystemModule_ProvideDownloadManagerFactory(applicationProvider);
  }

  public static DownloadManager provideDownloadManager(BaseApplication application) {
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideDownloadManager(application));
  }
}
