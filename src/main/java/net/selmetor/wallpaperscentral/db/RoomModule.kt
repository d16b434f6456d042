/*
 * Dagger module that supplies a single scoped AppDatabase built through its factory, plus the
 * FavoritesDao taken from it.
 */
package net.selmetor.wallpaperscentral.db

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import net.selmetor.wallpaperscentral.db.dao.FavoritesDao

@Module
object RoomModule {
    @Provides
    @Singleton
    fun provideRoom(@ApplicationContext context: Context): AppDatabase {
        return AppDatabase.createAppDatabase(context)
    }

    /**
     * This is unscoped, but each call returns the DAO of the one singleton database.
     */
    @Provides
    fun provideFavoritesDao(appDatabase: AppDatabase): FavoritesDao = appDatabase.favoritesDao()
}
