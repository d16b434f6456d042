/*
 * Builds LivePreviewViewModel for Dagger: get() constructs it with a LivePreviewPlayerHandler and
 * a ToastFactory, then sets the Application on the base view model via
 * BaseViewModel_MembersInjector. Every get() call pulls from all three providers and returns a new
 * view model.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview.live;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;
import net.selmetor.wallpaperscentral.component.ui.ToastFactory;

public final class LivePreviewViewModel_Factory implements Factory<LivePreviewViewModel> {
  private final Provider<LivePreviewPlayerHandler> playerHandlerProvider;

  private final Provider<ToastFactory> toastFactoryProvider;

  private final Provider<Application> applicationProvider;

  public LivePreviewViewModel_Factory(Provider<LivePreviewPlayerHandler> playerHandlerProvider,
      Provider<ToastFactory> toastFactoryProvider, Provider<Application> applicationProvider) {
    this.playerHandlerProvider = playerHandlerProvider;
    this.toastFactoryProvider = toastFactoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LivePreviewViewModel get() {
    // Construction precedes the Application injection because the setter needs an existing
    // instance; the two constructor arguments are fetched left to right.
    LivePreviewViewModel instance = newInstance(playerHandlerProvider.get(), toastFactoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LivePreviewViewModel_Factory create(
      Provider<LivePreviewPlayerHandler> playerHandlerProvider,
      Provider<ToastFactory> toastFactoryProvider, Provider<Application> applicationProvider) {
    return new LivePreviewViewModel_Factory(playerHandlerProvider, toastFactoryProvider, applicationProvider);
  }

  /**
   * Runs only the constructor: a view model made here has no Application until
   * BaseViewModel_MembersInjector.injectApplication is called on it.
   */
  public static LivePreviewViewModel newInstance(LivePreviewPlayerHandler playerHandler,
      ToastFactory toastFactory) {
    return new LivePreviewViewModel(playerHandler, toastFactory);
  }
}
