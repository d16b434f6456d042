/*
 * Sets only the Application field of an existing FavoritesViewModel, by delegating to
 * BaseViewModel_MembersInjector. The memory cache is not handled here, because the factory passes
 * it as a constructor argument.
 */
package net.selmetor.wallpaperscentral.ui.favorites;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;

public final class FavoritesViewModel_MembersInjector implements MembersInjector<FavoritesViewModel> {
  private final Provider<Application> applicationProvider;

  public FavoritesViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FavoritesViewModel> create(
      Provider<Application> applicationProvider) {
    return new FavoritesViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(FavoritesViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
