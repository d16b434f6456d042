/*
 * Tests wallpaper upload through My uploads once the user is signed in. It covers picking an image
 * through the system content picker, the size and field checks, the progress dialog, its
 * restoration after the activity is recreated, and the pending entry that My uploads lists
 * afterwards. Each test starts its own WallpaperServer, which records uploaded files, and passes
 * it to TestApp.start. Native graphics mode lets Robolectric decode the generated PNG files for
 * real, so the size checks see their true dimensions.
 */
package net.selmetor.wallpaperscentral.ui.upload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.TestApp
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.main.MainActivity
import net.selmetor.wallpaperscentral.ui.myuploads.MyUploadsFragment
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType
import net.selmetor.wallpaperscentral.ui.shared.progress.ProgressDialogFragment
import net.selmetor.wallpaperscentral.ui.uploadrules.UploadRulesFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.server.WallpaperServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UploadTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Writes a blank RGB PNG of the given size into the temporary folder, which is removed after
     * the test.
     */
    private fun image(width: Int, height: Int) = folder.newFile().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }

    /** Answers the system's content picker with the file. */
    private fun pick(activity: MainActivity, upload: UploadFragment, file: File) {
        // The pick button starts a GET_CONTENT request. The shadow hands back a result whose data
        // is a file Uri, as a picker would.
        upload.binding.pickButton.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The wait ends on either outcome: an accepted image is kept as lastSelectedImage, and a
        // refused one shows a toast.
        TestApp.idleUntil("the checked image") { upload.viewModel.lastSelectedImage != null || ShadowToast.getTextOfLatestToast() != null }
    }

    private fun openUpload(activity: MainActivity): UploadFragment {
        // Before sign-in, My uploads shows EMPTY_EXTRA with the not-logged-in text. The first tap
        // on its icon leads to the EMPTY section, and the second tap opens the upload screen.
        activity.binding.navView.menu.performIdentifierAction(R.id.menu_my_uploads, 0)
        val myUploads = TestApp.shown<MyUploadsFragment>(activity)
        TestApp.idleUntil("the login request") { myUploads.viewModel.displayedSection.value == MainContainerType.EMPTY_EXTRA }
        assertEquals(activity.getString(R.string.empty_my_uploads_not_logged_in), myUploads.emptyContainerBinding.text.text)
        myUploads.emptyContainerBinding.icon.performClick()
        TestApp.idleUntil("no uploads yet") { myUploads.viewModel.displayedSection.value == MainContainerType.EMPTY }
        myUploads.emptyContainerBinding.icon.performClick()
        return TestApp.shown(activity)
    }

    @Test
    fun aSignedInUserUploadsAWallpaperThatMyUploadsListsAsPending() {
        val server = WallpaperServer().start()
        val activity = TestApp.start(server)
        val upload = openUpload(activity)
        // A 1242 x 2688 image is accepted. The second test shows that 1242 x 2687, one pixel
        // shorter, is refused.
        val picture = image(1242, 2688)
        pick(activity, upload, picture)
        upload.binding.wallpaperName.setText("Beach")
        upload.binding.wallpaperAuthor.setText("Ann")
        upload.binding.uploadButton.performClick()
        val dialog = { activity.supportFragmentManager.findFragmentByTag("progressDialog") as ProgressDialogFragment? }
        // The check throws as soon as the failure panel shows. A failed upload therefore ends the
        // wait at once with a clear message, instead of waiting for a completion panel that never
        // comes.
        TestApp.idleUntil("the upload") {
            check(dialog()?.binding?.failed?.root?.isShown != true) { "the upload failed" }
            dialog()?.binding?.uploadComplete?.root?.isShown == true
        }
        assertEquals(activity.getString(R.string.upload_completed), dialog()!!.binding.uploadComplete.text.text.toString())
        // The server must hold exactly one file, matching the picked PNG byte for byte.
        assertArrayEquals(picture.readBytes(), server.uploadedFiles().single().readBytes())

        // Turned, the app restores the dialog, which keeps its type.
        val turned = TestApp.controller.recreate().get()
        val restored = turned.supportFragmentManager.findFragmentByTag("progressDialog") as ProgressDialogFragment
        assertEquals(turned.getString(R.string.upload_started), restored.binding.progressPanel.title.text.toString())
        // Popping the back stack from the upload screen returns to My uploads. Its refresh
        // listener is then fired through the private field so that the new entry is fetched.
        turned.navController.popBackStack()
        val myUploads = TestApp.shown<MyUploadsFragment>(turned)
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(myUploads.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestApp.idleUntil("my upload") { myUploads.wallpaperAdapter.items.isNotEmpty() }
        val mine = myUploads.wallpaperAdapter.items.single() as Wallpaper
        // The new upload comes back with the title as typed and marked as pending.
        assertEquals("Beach" to true, mine.title to mine.isPending)
        server.stop()
    }

    @Test
    fun tooSmallImagesEmptyFieldsAndBadLinksAreRefusedAndTheRulesOpen() {
        val server = WallpaperServer().start()
        val activity = TestApp.start(server)
        val upload = openUpload(activity)
        pick(activity, upload, image(1242, 2687))
        TestApp.idleUntil("the size error") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.pick_error, activity.getString(R.string.pick_error_dimensions)), ShadowToast.getTextOfLatestToast())
        // After the refused pick, the upload button stays disabled.
        assertTrue(!upload.binding.uploadButton.isEnabled)
        pick(activity, upload, image(1242, 2688))
        upload.binding.wallpaperAuthor.setText("Ann")
        upload.binding.uploadButton.performClick()
        // A missing name is flagged on its own field. Once the name is set, a link that is not a
        // URL is flagged on the link field. Neither attempt opens the progress dialog or sends a
        // file.
        assertEquals(activity.getString(R.string.upload_validation_wallpaper), upload.binding.wallpaperName.error)
        upload.binding.wallpaperName.setText("Beach")
        upload.binding.wallpaperLink.setText("not a link")
        upload.binding.uploadButton.performClick()
        assertEquals(activity.getString(R.string.upload_validation_url), upload.binding.wallpaperLink.error)
        assertNull(activity.supportFragmentManager.findFragmentByTag("progressDialog"))
        assertTrue(server.uploadedFiles().isEmpty())
        upload.binding.rules.performClick()
        TestApp.shown<UploadRulesFragment>(activity)
        server.stop()
    }
}
