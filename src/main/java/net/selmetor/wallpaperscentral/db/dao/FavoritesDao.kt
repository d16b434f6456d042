package net.selmetor.wallpaperscentral.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

/**
 * This DAO is used as an "abstraction layer"
 * between on the application and the database
 * for retrieving/putting/deleting saved wallpapers from favorites
 *
 */
@Dao
interface FavoritesDao {

    /**
     * @param wallpaper FavoriteWallpaper to be inserted in the database
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWallpaper(wallpaper: Wallpaper): Completable

    /**
     * Retrieve a FavoriteWallpaper from the database by its id
     */
    @Query("SELECT * FROM favorites WHERE id = :id")
    fun getById(id: Long): Single<Wallpaper>

    /**
     * Delete a FavoriteWallpaper from the database
     */
    @Delete
    fun deleteWallpaper(wallpaper: Wallpaper): Completable

    /**
     * Retrieves all the FavoriteWallpaper contained in the Database
     */
    @Query("SELECT * FROM favorites")
    fun getAll(): Single<List<Wallpaper>>

    /**
     * Retrieves the FavoriteWallpaper matching the given categories
     */
    @Query("SELECT * FROM favorites WHERE categories LIKE :categoryIdList")
    fun getByCategories(categoryIdList: List<Long>): Single<List<Wallpaper>>

    /**
     * Deletes all Wallpapers
     */
    @Query("DELETE FROM favorites")
    fun deleteAll(): Completable

}
