/*
 * Builds CollectionsViewModel in two steps. The constructor receives the repository, and then the
 * base view model's application field is set through BaseViewModel_MembersInjector. Both
 * dependencies come from providers stored at construction, and create only wraps them in a new
 * factory.
 */
package net.selmetor.wallpaperscentral.ui.collections;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;
import net.selmetor.wallpaperscentral.repository.WallpapersRepository;

public final class CollectionsViewModel_Factory implements Factory<CollectionsViewModel> {
  private final Provider<WallpapersRepository> wallpapersRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CollectionsViewModel_Factory(
      Provider<WallpapersRepository> wallpapersRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollectionsViewModel get() {
    CollectionsViewModel instance = newInstance(wallpapersRepositoryProvider.get());
    // Field injection runs after construction, so the view model's constructor body cannot see an
    // injected application yet.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CollectionsViewModel_Factory create(
      Provider<WallpapersRepository> wallpapersRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CollectionsViewModel_Factory(wallpapersRepositoryProvider, applicationProvider);
  }

  /**
   * Static entry that builds the view model without field injection, leaving the application field
   * unset by injection.
   */
  public static CollectionsViewModel newInstance(WallpapersRepository wallpapersRepository) {
    return new CollectionsViewModel(wallpapersRepository);
  }
}
