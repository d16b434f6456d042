/*
 * Writes a version-2 file for app-database by hand. The file holds the old favorites table, Room's
 * master table and one favorite. The test then opens it through AppDatabase.createAppDatabase, so
 * Room must migrate it. The favorite must survive with its categories read back and with no live
 * video URL.
 */
package net.selmetor.wallpaperscentral.db

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun aVersionTwoDatabaseOpensThroughTheMigrationWithItsFavourites() {
        val context = RuntimeEnvironment.getApplication()
        // The databases directory may not exist yet in a fresh test environment.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app-database").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `favorites` (`id` INTEGER NOT NULL, `_raw_title` TEXT, `author_internal` TEXT, `thumbnail` TEXT, `fullImage` TEXT, `lockscreenStyle` TEXT, `categories` TEXT NOT NULL, `downloads` TEXT, `immagine_su_instagram_internal` TEXT, `link` TEXT NOT NULL, `postName` TEXT, `postStatus` TEXT, PRIMARY KEY(`id`))")
            it.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            it.execSQL("INSERT INTO room_master_table VALUES (42, 'version 2')")
            it.execSQL("INSERT INTO favorites (id, _raw_title, categories, link) VALUES (7, 'Sea', '10|Nature', 'https://w/7')")
            // This user_version is what makes Room treat the file as version 2 and run the
            // migration.
            it.version = 2
        }
        // Room rejects queries on the main thread by default, hence the io scheduler; blockingGet
        // then waits for the list.
        val favorites = AppDatabase.createAppDatabase(context).favoritesDao().getAll().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(listOf(7L), favorites.map { it.id })
        assertEquals("Nature", favorites.single().categories.single().name)
        assertNull(favorites.single().videoLiveUrl)
    }
}
