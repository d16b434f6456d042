package net.selmetor.wallpaperscentral.api

import java.io.File
import net.selmetor.wallpaperscentral.api.exception.StatusException
import net.selmetor.wallpaperscentral.api.progress.DownloadToByteArray
import net.selmetor.wallpaperscentral.api.progress.ProgressRequestExecutor
import net.selmetor.wallpaperscentral.entities.wallpaper.WallpaperFilter
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.WallpaperServer

/**
 * The real Api, built as ApiModule builds it, against the service replacement in stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {

    companion object {
        lateinit var server: WallpaperServer
        lateinit var api: Api

        @BeforeClass @JvmStatic
        fun start() {
            server = WallpaperServer().start()
            System.setProperty(ApiModule.SERVER_PROPERTY, server.baseUrl)
            val client = ApiModule.provideOkHttpClient()
            api = Api(ApiModule.provideRequestHandler(client), ProgressRequestExecutor(client), DownloadToByteArray(client))
        }

        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty(ApiModule.SERVER_PROPERTY)
            server.stop()
        }
    }

    @Test
    fun pagesAndFiltersWallpapers() {
        val first = api.getWallpapers(1).blockingFirst()
        val second = api.getWallpapers(2).blockingFirst()
        assertEquals(30, first.size)
        assertTrue(first.map { it.id }.intersect(second.map { it.id }.toSet()).isEmpty())
        val feed = api.getWallpapers(1, WallpaperFilter.ByCategoryId(listOf(735))).blockingFirst()
        assertTrue(feed.isNotEmpty() && feed.all { wallpaper -> wallpaper.categories.any { it.id == 735L } })
        val byTitle = api.getWallpapers(1, WallpaperFilter.ByCategoryIdAndTitle(listOf(357), "wAvEs")).blockingFirst()
        assertEquals(listOf("Live Waves 8"), byTitle.map { it.title })
    }

    @Test
    fun readsCategoriesCollectionsAndTopMenuAndDownloadsImages() {
        assertTrue(api.getCategories().blockingFirst().any { it.id == 357L })
        val collections = api.getCollections(1).blockingFirst()
        assertEquals(listOf(501L, 502L, 503L), collections.map { it.id })
        val pages = api.getTopMenu().blockingFirst().map { it.page }
        assertTrue(pages.containsAll(listOf("daily", "feed", "live", "collection", "upload", "inapp")))
        val wallpaper = api.getWallpapers(1).blockingFirst().first()
        assertArrayEquals(File("stubs/server/media/" + wallpaper.fullImage!!.substringAfterLast('/')).readBytes(),
            api.downloadImage(wallpaper.fullImage!!).blockingFirst())
    }

    @Test
    fun uploadShowsUpForItsUserAsPending() {
        val image = File.createTempFile("beach", ".png").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        api.uploadImage(image, "user-1", "Ann", null, "https://ann.example", "Beach").test().await().assertComplete()
        assertArrayEquals(image.readBytes(), server.uploadedFiles().single().readBytes())
        assertTrue(server.uploadedFiles().single().name.endsWith(".jpeg"))
        val mine = api.getWallpapers(1, WallpaperFilter.ByUserId("user-1")).blockingFirst()
        assertEquals(listOf("Beach" to true), mine.map { it._raw_title to it.isPending })
        assertTrue(api.getWallpapers(1, WallpaperFilter.ByUserId("user-2")).blockingFirst().isEmpty())
    }

    @Test
    fun aFalseStatusFailsWithItsMessage() {
        val error = api.getWallpapers(0).test().await().errors().single()
        assertTrue(error is StatusException)
        assertEquals("Invalid request", error.message)
    }
}
