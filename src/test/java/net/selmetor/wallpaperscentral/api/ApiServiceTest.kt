/*
 * Exercises the Api over real HTTP against a WallpaperServer started once for the class. The
 * property is set before ApiModule builds the client, and Api is built from ApiModule's client and
 * request handler, plus a progress executor and a byte-array downloader on that client. The tests
 * cover paging, whole-file downloads, a 404 on both download paths and a false status.
 */
package net.selmetor.wallpaperscentral.api

import java.io.File
import net.selmetor.wallpaperscentral.api.exception.ServerCodeException
import net.selmetor.wallpaperscentral.api.exception.StatusException
import net.selmetor.wallpaperscentral.api.progress.DownloadToByteArray
import net.selmetor.wallpaperscentral.api.progress.ProgressRequestExecutor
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
            // Cleared so that later test classes in the same run do not send requests to this
            // stopped server.
            System.clearProperty(ApiModule.SERVER_PROPERTY)
            server.stop()
        }
    }

    @Test
    fun pagesDoNotOverlapAndImagesDownloadWhole() {
        val first = api.getWallpapers(1).blockingFirst()
        val second = api.getWallpapers(2).blockingFirst()
        assertEquals(30, first.size)
        // No id from page 1 may come back on page 2.
        assertTrue(first.map { it.id }.intersect(second.map { it.id }.toSet()).isEmpty())
        val image = first.first().fullImage!!
        // The server serves its media files from stubs/server/media, so the last path segment of
        // the image URL names the file whose bytes must come back unchanged.
        assertArrayEquals(File("stubs/server/media/" + image.substringAfterLast('/')).readBytes(), api.downloadImage(image).blockingFirst())
    }

    @Test
    fun aMissingFileFailsBothDownloadsWithItsStatus() {
        val missing = server.baseUrl + "/media/missing.png"
        val image = api.downloadImage(missing).test().await().errors().single()
        assertEquals(404, (image as ServerCodeException).code)
        val target = File.createTempFile("download", null)
        // A fresh executor tests downloadFile's own path; on the 404 it must leave the target file
        // empty.
        val file = ProgressRequestExecutor(ApiModule.provideOkHttpClient()).downloadFile(missing, target).test().await().errors().single()
        assertEquals(404, (file as ServerCodeException).code)
        assertEquals(0L, target.length())
    }

    @Test
    fun aFalseStatusFailsWithItsMessage() {
        // Page 0 gets a reply whose status is false, and that reply's message becomes the
        // exception's message.
        val error = api.getWallpapers(0).test().await().errors().single()
        assertTrue(error is StatusException)
        assertEquals("Invalid request", error.message)
    }
}
