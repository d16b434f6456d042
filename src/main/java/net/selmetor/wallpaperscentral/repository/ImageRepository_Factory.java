/*
 * Builds ImageRepository objects from providers of a BaseRepository, an Api and an Android
 * Context. Each get call pulls one value from each provider and hands them to newInstance, which
 * calls the ImageRepository constructor in that same order. create just wraps the three providers
 * in a new factory.
 */
package net.selmetor.wallpaperscentral.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.api.Api;
import net.selmetor.wallpaperscentral.repository.base.BaseRepository;

public final class ImageRepository_Factory implements Factory<ImageRepository> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Context> contextProvider;

  public ImageRepository_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<Api> apiProvider, Provider<Context> contextProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageRepository get() {
    // The providers are queried only here, so the Context is resolved when a repository is
    // requested, not when the factory is built.
    return newInstance(baseRepositoryProvider.get(), apiProvider.get(), contextProvider.get());
  }

  public static ImageRepository_Factory create(Provider<BaseRepository> baseRepositoryProvider,
      Provider<Api> apiProvider, Provider<Context> contextProvider) {
    return new ImageRepository_Factory(baseRepositoryProvider, apiProvider, contextProvider);
  }

  public static ImageRepository newInstance(BaseRepository baseRepository, Api api,
      Context context) {
    return new ImageRepository(baseRepository, api, context);
  }
}
