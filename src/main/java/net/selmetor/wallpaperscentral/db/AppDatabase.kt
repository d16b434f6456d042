/*
 * Declares the Room database schema at version 3, holding the Wallpaper entity and using a type
 * converter for its categories. createAppDatabase is the one place it is built, and it registers
 * the 2->3 migration there.
 */
package net.selmetor.wallpaperscentral.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.jvm.JvmStatic
import net.selmetor.wallpaperscentral.db.dao.FavoritesDao
import net.selmetor.wallpaperscentral.entities.adapter.room.WallpaperCategoriesRoomAdapter
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

/**
 * Raising this version needs a matching Migration in addMigrations. Room fails to open the
 * database when it finds no migration path, because no destructive fallback is set.
 */
@Database(entities = [Wallpaper::class], version = 3)
@TypeConverters(
    WallpaperCategoriesRoomAdapter::class
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun favoritesDao(): FavoritesDao

    companion object {
        // Migration 2->3: adds the nullable videoLiveUrl column to favorites
        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // DEFAULT NULL keeps existing rows valid without a backfill. The added column must
                // match what Room expects for the entity, or schema validation fails on open.
                database.execSQL("ALTER TABLE `favorites` ADD COLUMN `videoLiveUrl` TEXT DEFAULT NULL")
            }
        }

        @JvmStatic
        fun createAppDatabase(context: Context): AppDatabase {
            // The application context keeps the database from holding an Activity. Renaming
            // "app-database" would open a new, empty file.
            return Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "app-database"
            ).addMigrations(MIGRATION_2_3).build()
        }
    }
}
