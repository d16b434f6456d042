/*
 * Exercises the wallpaper detail dialog opened from the first card of the home grid. It covers the
 * shown fields, the share and report intents, the preview, downloads into the media store, the
 * rewarded ad gate, dragging the card and the wallpaper flags. openFirstWallpaper is the shared
 * entry, and it returns only once the view model reports the download ready and the download
 * button is enabled, so every test starts from a dialog that can act. Saved bytes, notifications
 * and the WallpaperManager are read back through Robolectric shadows.
 */
package net.selmetor.wallpaperscentral.ui.detail

import android.app.NotificationManager
import android.app.WallpaperManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import net.selmetor.wallpaperscentral.TestApp
import net.selmetor.wallpaperscentral.main.MainActivity
import net.selmetor.wallpaperscentral.ui.detail.download.DetailDownloadDialogFragment
import net.selmetor.wallpaperscentral.ui.detail.download.DetailDownloadType
import net.selmetor.wallpaperscentral.ui.detail.preview.PreviewDialogFragment
import net.selmetor.wallpaperscentral.ui.home.HomeFragment
import net.selmetor.wallpaperscentral.ui.settings.SmartPrefs
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DetailTest {

    /**
     * Waits in three stages: the grid card, then the dialog fragment in the nav host, then the
     * full image. Each stage depends on a load finished by the one before, and clicking before the
     * grid holder exists would hit null.
     */
    private fun openFirstWallpaper(activity: MainActivity): DetailDialogFragment {
        val home = TestApp.shown<HomeFragment>(activity)
        TestApp.idleUntil("the grid") { home.dataGridLayout.findViewHolderForAdapterPosition(0) != null }
        home.dataGridLayout.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestApp.idleUntil("the detail") { TestApp.navHost(activity).fragments.any { it is DetailDialogFragment } }
        val detail = TestApp.navHost(activity).fragments.filterIsInstance<DetailDialogFragment>().single()
        TestApp.idleUntil("the full image") { detail.viewModel.isDownloadReady.value == true && detail.binding.downloadButton.isEnabled }
        return detail
    }

    @Test
    fun theDetailShowsTheWallpaperAndDownloadsItAfterTheAdIntoPicturesWithNoStoragePermission() {
        val application = RuntimeEnvironment.getApplication()
        val saved = ByteArrayOutputStream()
        // The resolver shadow captures whatever the app writes to the MediaStore image row with id
        // 1. This lets the saved bytes be compared with the served file without any storage
        // permission being granted.
        shadowOf(application.contentResolver).registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), saved)
        val activity = TestApp.start()
        val detail = openFirstWallpaper(activity)
        with(detail.binding) {
            assertEquals("Sea 1", title.text)
            assertEquals("Author 2", author.text)
            assertEquals("7 downloads", infoDownloads.text)
            assertEquals("Nature", infoCategory.text)
            assertEquals("108 x 240", infoDimensions.text)
            assertEquals("375 B", infoFilesize.text)
            shareIcon.performClick()
            assertEquals(Intent.ACTION_SEND, shadowOf(activity).nextStartedActivity.action)
            infoReport.performClick()
            assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
            TestApp.tap(imageContainer)
        }
        TestApp.idleUntil("the preview") { TestApp.navHost(activity).fragments.any { it is PreviewDialogFragment } }
        // Popping the back stack closes the preview and returns to the detail dialog before the
        // download is tried.
        activity.navController.popBackStack()

        detail.binding.downloadButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idleUntil("the download choice") { TestApp.navHost(activity).fragments.any { it is DetailDownloadDialogFragment } }
        TestApp.navHost(activity).fragments.filterIsInstance<DetailDownloadDialogFragment>().single().binding.downloadButton.performClick()
        val notifications = application.getSystemService(NotificationManager::class.java)
        // The notification marks the end of the background save, so the bytes are compared only
        // after it appears.
        TestApp.idleUntil("the notification") { shadowOf(notifications).allNotifications.isNotEmpty() }
        assertArrayEquals(File("stubs/server/media/green-full.png").readBytes(), saved.toByteArray())
        assertEquals(1L, SmartPrefs(PreferenceManager.getDefaultSharedPreferences(application)).rewardedAdCount)

        detail.binding.downloadButton.performClick()
        TestApp.idleUntil("the choice again") { TestApp.navHost(activity).fragments.any { it is DetailDownloadDialogFragment } }
        // The second download goes straight to the choice with no alert, here to set the home
        // screen wallpaper. Its bitmap has the 108 x 240 size that the info panel showed.
        TestApp.navHost(activity).fragments.filterIsInstance<DetailDownloadDialogFragment>().single().binding.mainWallpaperButton.performClick()
        val wallpapers = shadowOf(WallpaperManager.getInstance(activity))
        TestApp.idleUntil("the home screen wallpaper") { wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        assertEquals(108 to 240, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.let { it.width to it.height })
    }

    @Test
    fun aCardDraggedLessThanHalfWayToTheBottomSnapsBack() {
        val activity = TestApp.start()
        val detail = openFirstWallpaper(activity)
        val card = detail.binding.card
        val top = card.y
        // Worked example: with a parent 1000 px tall and the card at y 200, the drag covers (1000
        // − 200) / 2 − 1 = 399 px, one short of half the remaining height.
        val lessThanHalf = ((card.parent as View).height - top) / 2 - 1
        for ((time, action, y) in listOf(Triple(0L, MotionEvent.ACTION_DOWN, 0f), Triple(1000L, MotionEvent.ACTION_MOVE, lessThanHalf), Triple(2000L, MotionEvent.ACTION_UP, lessThanHalf))) {
            // The events are 1000 ms apart: down at y 0, then move and up at the same offset. The
            // drag is therefore slow and ends short of halfway.
            card.dispatchTouchEvent(MotionEvent.obtain(0, time, action, 10f, y, 0))
        }
        // One second of idling lets the snap-back run to its end before the position is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(top, card.y)
        assertTrue(TestApp.navHost(activity).fragments.contains(detail))
    }

    @Test
    fun everyFifthDownloadOfAUserWhoHasNotPaidOffersTheAdFirst() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // Each pair sets the stored count before a fresh start. Counts 1 and 4 expect no rewarded
        // ad loaded on the detail, and 5 expects one.
        for ((count, offered) in listOf(1L to false, 4L to false, 5L to true)) {
            preferences.edit().putLong(SmartPrefs.PREF_REWARDED_AD_COUNT, count).commit()
            val detail = openFirstWallpaper(TestApp.start())
            assertEquals(offered, detail.viewModel.rewardedAd.value != null)
        }
    }

    @Test
    fun lockAndBothSetTheWallpaperWithTheirFlags() {
        val activity = TestApp.start()
        val manager = shadowOf(WallpaperManager.getInstance(activity))
        val (lock, both) = List(2) { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888) }
        activity.viewModel.changeWallpaper(DetailDownloadType.LOCK_WALLPAPER, lock)
        // The === checks confirm that the exact bitmap passed in is the one stored under each
        // flag. LOCK sets only FLAG_LOCK and leaves FLAG_SYSTEM null, while BOTH stores the same
        // bitmap under both flags.
        TestApp.idleUntil("the lock screen wallpaper") { manager.getBitmap(WallpaperManager.FLAG_LOCK) === lock }
        assertNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        activity.viewModel.changeWallpaper(DetailDownloadType.BOTH, both)
        TestApp.idleUntil("both wallpapers") { manager.getBitmap(WallpaperManager.FLAG_SYSTEM) === both && manager.getBitmap(WallpaperManager.FLAG_LOCK) === both }
    }
}
