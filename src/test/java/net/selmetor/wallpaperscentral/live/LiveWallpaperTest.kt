/*
 * Drives the live-wallpaper path through the running app. The user opens the first item of the
 * Live tab and previews its video. The user is then sent to login and to Remove ads, and, once
 * paid, downloads the video and hands it to the system's live wallpaper chooser. Other tests make
 * the preview's video unplayable, or stop the server before a download, to reach the error paths,
 * and they recreate the activity to check what each dialog keeps.
 */
package net.selmetor.wallpaperscentral.live

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import com.android.billingclient.api.BillingClient
import java.io.File
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.TestApp
import net.selmetor.wallpaperscentral.main.MainActivity
import net.selmetor.wallpaperscentral.purchase.PurchaseState
import net.selmetor.wallpaperscentral.purchase.RemoveAdsFragment
import net.selmetor.wallpaperscentral.ui.detail.DetailDialogFragment
import net.selmetor.wallpaperscentral.ui.detail.download.live.LiveDownloadDialogFragment
import net.selmetor.wallpaperscentral.ui.detail.download.live.LiveDownloadPhase
import net.selmetor.wallpaperscentral.ui.detail.preview.live.LivePreviewFragment
import net.selmetor.wallpaperscentral.ui.live.LiveFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.WallpaperServer

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperTest {

    /**
     * A fresh folder for each test, deleted when the test ends.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Waits for a fragment of type T among the navigation host's fragments; single fails the test
     * if there are two of them.
     */
    private inline fun <reified T> dialog(activity: MainActivity): T {
        TestApp.idleUntil(T::class.java.simpleName) { TestApp.navHost(activity).fragments.any { it is T } }
        return TestApp.navHost(activity).fragments.filterIsInstance<T>().single()
    }

    private fun openFirstLiveWallpaper(activity: MainActivity): DetailDialogFragment {
        activity.binding.bottomNavigation.selectedItemId = R.id.tab_live
        val live = TestApp.shown<LiveFragment>(activity)
        // The grid fills only after its request returns, so the first cell may not exist right
        // away.
        TestApp.idleUntil("the live grid") { live.dataGridLayout.findViewHolderForAdapterPosition(0) != null }
        live.dataGridLayout.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return dialog(activity)
    }

    /** A signed-out user is sent to login, then, unpaid, to Remove ads, where a purchase set by this test goes through. */
    private fun loginAndPayFromTheDownloadButton(activity: MainActivity, detail: DetailDialogFragment): DetailDialogFragment {
        detail.binding.downloadButton.performClick()
        // The first click, made while signed out, leads to a login that is complete once the
        // drawer offers logout.
        TestApp.idleUntil("the login") { activity.binding.navView.menu.findItem(R.id.menu_logout).isVisible }
        // Set before the purchase starts, so that the buy below succeeds.
        BillingClient.setPurchase("purchase_low", "GPA.3")
        detail.binding.downloadButton.performClick()
        val removeAds = TestApp.shown<RemoveAdsFragment>(activity)
        TestApp.idleUntil("the products") { removeAds.binding.products.findViewHolderForAdapterPosition(0) != null }
        removeAds.binding.products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        removeAds.binding.buyButton.performClick()
        TestApp.idleUntil("the purchase") { removeAds.viewModel.purchaseState.value == PurchaseState.SUCCESSFUL }
        removeAds.binding.successful.okButton.performClick()
        // A fresh detail is opened after the purchase, and later steps use it instead of the old
        // one.
        return openFirstLiveWallpaper(activity)
    }

    @Test
    fun previewsThenSendsToLoginThenToRemoveAdsAndForAProUserDownloadsAndSetsTheLiveWallpaper() {
        val activity = TestApp.start()
        var detail = openFirstLiveWallpaper(activity)
        TestApp.tap(detail.binding.imageContainer)
        val preview = dialog<LivePreviewFragment>(activity)
        assertEquals(TestApp.server.baseUrl + "/media/live.mp4", preview.binding.surface.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        activity.navController.popBackStack()

        detail = loginAndPayFromTheDownloadButton(activity, detail)
        detail.binding.downloadButton.performClick()
        val download = dialog<LiveDownloadDialogFragment>(activity)
        // Waits for the launch for a result, after which the downloaded file is also compared
        // below.
        TestApp.idleUntil("the chooser") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(100, download.binding.progressPanel.progressBar.max)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.action)
        assertEquals(ComponentName(activity, LiveWallpaperService::class.java),
            chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        assertArrayEquals(File("stubs/server/media/live.mp4").readBytes(), File(activity.filesDir, "wp/wp").readBytes())
        // Answers the chooser with RESULT_OK, which leads the dialog to its completed panel.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        TestApp.idleUntil("the completed panel") { download.binding.uploadComplete.root.isShown }
        // Turned, the dialog comes back on its finished download instead of starting another.
        val turned = TestApp.controller.recreate().get()
        assertEquals(LiveDownloadPhase.COMPLETED, dialog<LiveDownloadDialogFragment>(turned).viewModel.phase.value)

        // The system then starts the chosen service, which is injected and makes its engine.
        Robolectric.buildService(LiveWallpaperService::class.java).create().get().onCreateEngine()
    }

    @Test
    fun aPreviewThatCannotPlayItsVideoSaysSoOnceEachTimeItIsShown() {
        val root = folder.newFolder()
        File("stubs/server").copyRecursively(root)
        // A PNG saved as live.mp4 gives the player a file it cannot play, while the copied server
        // otherwise answers as usual.
        File(root, "media/green-full.png").copyTo(File(root, "media/live.mp4"), overwrite = true)
        // Built on the copy, so the swapped file is served without touching stubs/server.
        val server = WallpaperServer(File(root, "data")).start()
        val activity = TestApp.start(server)
        TestApp.tap(openFirstLiveWallpaper(activity).binding.imageContainer)
        TestApp.idleUntil("the video error") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.live_video_error) }
        // Counts the toasts so far, to check that recreating the activity adds exactly one.
        val shown = ShadowToast.shownToastCount()
        // Turned, the preview is shown again on the same player, and tells of the error once more.
        dialog<LivePreviewFragment>(TestApp.controller.recreate().get())
        TestApp.idleUntil("the video error again") { ShadowToast.shownToastCount() > shown }
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        // Stopped by hand, because this server is not the shared one in TestApp.
        server.stop()
    }

    @Test
    fun aFailedDownloadShowsTheFailedPanel() {
        // A server of its own, because this test stops it while the shared one must keep running
        // for other tests.
        val server = WallpaperServer().start()
        val activity = TestApp.start(server)
        val proDetail = loginAndPayFromTheDownloadButton(activity, openFirstLiveWallpaper(activity))
        // Stopped after the purchase, so that only the download request fails.
        server.stop()
        proDetail.binding.downloadButton.performClick()
        val download = dialog<LiveDownloadDialogFragment>(activity)
        TestApp.idleUntil("the failed panel") { download.binding.failed.root.isShown }
        assertEquals(activity.getString(R.string.change_live_wallpaper_error), download.binding.failed.text.text)
        // A failed download leaves no file behind at wp/wp.
        assertTrue(!File(activity.filesDir, "wp/wp").exists())
    }
}
