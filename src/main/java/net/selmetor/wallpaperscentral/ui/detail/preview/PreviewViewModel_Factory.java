/*
 * Creates PreviewViewModel for Dagger: get() builds it with an ImageRepository from its provider,
 * then sets the base view model's Application through BaseViewModel_MembersInjector. Each call
 * yields a new view model.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;
import net.selmetor.wallpaperscentral.repository.ImageRepository;

public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PreviewViewModel_Factory(Provider<ImageRepository> imageRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreviewViewModel get() {
    // Order matters here, because the Application setter needs the object the constructor
    // produced.
    PreviewViewModel instance = newInstance(imageRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PreviewViewModel_Factory create(Provider<ImageRepository> imageRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new PreviewViewModel_Factory(imageRepositoryProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; the Application stays unset unless the caller injects it
   * afterwards.
   */
  public static PreviewViewModel newInstance(ImageRepository imageRepository) {
    return new PreviewViewModel(imageRepository);
  }
}
