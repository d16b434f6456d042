/*
 * Supplies WallpapersRepository instances: each get call asks the Api and BaseRepository providers
 * for a value and passes both to newInstance, which calls the constructor. The factory holds no
 * other state, so whether repositories are shared depends on the providers it receives.
 */
package net.selmetor.wallpaperscentral.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.api.Api;
import net.selmetor.wallpaperscentral.repository.base.BaseRepository;

public final class WallpapersRepository_Factory implements Factory<WallpapersRepository> {
  private final Provider<Api> apiProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  public WallpapersRepository_Factory(Provider<Api> apiProvider,
      Provider<BaseRepository> baseRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public WallpapersRepository get() {
    // A new WallpapersRepository is built on every call; nothing is cached here.
    return newInstance(apiProvider.get(), baseRepositoryProvider.get());
  }

  public static WallpapersRepository_Factory create(Provider<Api> apiProvider,
      Provider<BaseRepository> baseRepositoryProvider) {
    return new WallpapersRepository_Factory(apiProvider, baseRepositoryProvider);
  }

  public static WallpapersRepository newInstance(Api api, BaseRepository baseRepository) {
    return new WallpapersRepository(api, baseRepository);
  }
}
