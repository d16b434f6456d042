/*
 * Hands out a FavoritesDao on each get by taking the current AppDatabase from its provider and
 * passing it to RoomModule.provideFavoritesDao. The static provideFavoritesDao lets callers skip
 * the provider, and a null from the module fails right there instead of reaching the consumer.
 */
package net.selmetor.wallpaperscentral.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.selmetor.wallpaperscentral.db.dao.FavoritesDao;

/**
 * Dagger's factory for RoomModule.provideFavoritesDao.
 */
public final class RoomModule_ProvideFavoritesDaoFactory implements Factory<FavoritesDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideFavoritesDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavoritesDao get() {
    // The provider is asked on every call, so whether one database is shared depends on that
    // provider.
    return provideFavoritesDao(appDatabaseProvider.get());
  }

  public static RoomModule_ProvideFavoritesDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideFavoritesDaoFactory(appDatabaseProvider);
  }

  public static FavoritesDao provideFavoritesDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideFavoritesDao(appDatabase));
  }
}
