/*
 * Builds DetailRepository objects from three providers: one for the Api, one for the
 * BaseRepository and one for the FileSizeChecker. The constructor and create only store the
 * providers, so nothing is fetched until get runs. Each get call asks every provider for a value
 * and passes them to newInstance. The factory keeps no instance itself, so whether repositories
 * are shared depends on the providers it is given.
 */
package net.selmetor.wallpaperscentral.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.api.Api;
import net.selmetor.wallpaperscentral.api.request.FileSizeChecker;
import net.selmetor.wallpaperscentral.repository.base.BaseRepository;

public final class DetailRepository_Factory implements Factory<DetailRepository> {
  private final Provider<Api> apiProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<FileSizeChecker> fileSizeCheckerProvider;

  public DetailRepository_Factory(Provider<Api> apiProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<FileSizeChecker> fileSizeCheckerProvider) {
    this.apiProvider = apiProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.fileSizeCheckerProvider = fileSizeCheckerProvider;
  }

  @Override
  public DetailRepository get() {
    // The argument order must match the DetailRepository constructor order (api, baseRepository,
    // fileSizeChecker), since newInstance passes the values through by position.
    return newInstance(apiProvider.get(), baseRepositoryProvider.get(), fileSizeCheckerProvider.get());
  }

  public static DetailRepository_Factory create(Provider<Api> apiProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<FileSizeChecker> fileSizeCheckerProvider) {
    return new DetailRepository_Factory(apiProvider, baseRepositoryProvider, fileSizeCheckerProvider);
  }

  public static DetailRepository newInstance(Api api, BaseRepository baseRepository,
      FileSizeChecker fileSizeChecker) {
    return new DetailRepository(api, baseRepository, fileSizeChecker);
  }
}
