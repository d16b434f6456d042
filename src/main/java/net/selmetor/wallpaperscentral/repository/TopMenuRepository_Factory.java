/*
 * Supplies TopMenuRepository instances by fetching an Api and a BaseRepository from their
 * providers on each get call. It passes both to the constructor through newInstance. create and
 * the constructor only store the two providers.
 */
package net.selmetor.wallpaperscentral.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.api.Api;
import net.selmetor.wallpaperscentral.repository.base.BaseRepository;

public final class TopMenuRepository_Factory implements Factory<TopMenuRepository> {
  private final Provider<Api> apiProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  public TopMenuRepository_Factory(Provider<Api> apiProvider,
      Provider<BaseRepository> baseRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public TopMenuRepository get() {
    return newInstance(apiProvider.get(), baseRepositoryProvider.get());
  }

  public static TopMenuRepository_Factory create(Provider<Api> apiProvider,
      Provider<BaseRepository> baseRepositoryProvider) {
    return new TopMenuRepository_Factory(apiProvider, baseRepositoryProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly and bypass the providers.
   */
  public static TopMenuRepository newInstance(Api api, BaseRepository baseRepository) {
    return new TopMenuRepository(api, baseRepository);
  }
}
