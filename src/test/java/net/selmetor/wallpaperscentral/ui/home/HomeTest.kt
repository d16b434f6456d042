/*
 * Covers the home screen: the top menu carousel, the wallpaper grid with native ads placed among
 * its items, paging on scroll, pull to refresh, and the empty and error states. Two tests start
 * their own WallpaperServer and pass it to TestApp.start. One serves an empty wallpaper list from
 * a copy of the data folder, the other is built with a token the app does not send. Each test
 * stops its server at the end.
 */
package net.selmetor.wallpaperscentral.ui.home

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.nativead.NativeAd
import java.io.File
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.TestApp
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.WallpaperServer

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun wallpapers(home: HomeFragment) = home.wallpaperAdapter.items.filterIsInstance<Wallpaper>()

    @Test
    fun showsTheCarouselAndGridWithAdsPagesOnScrollAndReloadsOnPull() {
        val activity = TestApp.start()
        val home = TestApp.shown<HomeFragment>(activity)
        TestApp.idleUntil("the first page with an ad") { home.wallpaperAdapter.items.any { it is NativeAd } }
        assertEquals(7, home.topMenuAdapter.itemCount)
        assertEquals((1L..30L).toList(), wallpapers(home).map { it.id })
        val columns = (home.dataGridLayout.layoutManager as GridLayoutManager).spanCount
        // Worked example: with a span count of 3 the ad sits at index 6, right after the first two
        // full rows of wallpapers.
        assertTrue(home.wallpaperAdapter.items[2 * columns] is NativeAd)
        home.dataGridLayout.scrollToPosition(home.wallpaperAdapter.itemCount - 1)
        // Scrolling to the last item loads the next page, doubling the wallpapers from 30 to 60.
        TestApp.idleUntil("the second page") { wallpapers(home).size == 60 }
        val sizes = mutableListOf<Int>()
        // observeForever delivers the current list at once, so sizes starts with 60 before the
        // reload.
        home.viewModel.dataList.observeForever { sizes += it.size }
        // SwipeRefreshLayout has no public way to fire its listener. The private field is read
        // instead so that onRefresh can be called directly, as a pull gesture would.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(home.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Only the first two values are compared: 60 from before the pull, then 30 once the reload
        // replaces the list with the first page alone.
        TestApp.idleUntil("the reload") { sizes.take(2) == listOf(60, 30) }
    }

    @Test
    fun aServiceWithNoWallpapersShowsTheEmptyState() {
        val data = folder.newFolder("data")
        File("stubs/server/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
        // Every other data file is copied unchanged, so only the wallpaper list differs.
        File(data, "wallpapers.json").writeText("[]")
        val empty = WallpaperServer(data).start()
        val home = TestApp.shown<HomeFragment>(TestApp.start(empty))
        TestApp.idleUntil("the empty state") { home.viewModel.displayedSection.value == MainContainerType.EMPTY }
        assertTrue(home.emptyContainerBinding.root.isShown)
        empty.stop()
    }

    @Test
    fun aServiceThatRefusesTheAppShowsTheErrorState() {
        val refusing = WallpaperServer(token = "another app's token").start()
        val home = TestApp.shown<HomeFragment>(TestApp.start(refusing))
        TestApp.idleUntil("the error state") { home.viewModel.displayedSection.value == MainContainerType.ERROR }
        assertEquals(home.getString(R.string.empty_error_connection), home.emptyContainerBinding.text.text)
        refusing.stop()
    }

    @Test
    fun eachTopMenuKindDoesWhatItsPageSays() {
        // Each of the seven menu pages is paired with the navigation destination it should open.
        // The last one, index 6, opens an outside link instead, which is checked through its
        // ACTION_VIEW intent.
        for ((index, expected) in listOf(0 to R.id.detailDialogFragment, 1 to R.id.feedFragment, 2 to R.id.liveFragment,
                3 to R.id.collectionsFragment, 4 to R.id.uploadFragment, 5 to R.id.removeAdsFragment, 6 to null)) {
            // A fresh activity for each page means every click starts from the home destination.
            val activity = TestApp.start()
            val home = TestApp.shown<HomeFragment>(activity)
            val list: RecyclerView = home.binding.topMenu.list
            TestApp.idleUntil("the top menu") { home.topMenuAdapter.itemCount == 7 }
            list.scrollToPosition(index)
            TestApp.idleUntil("page $index") { list.findViewHolderForAdapterPosition(index) != null }
            list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            TestApp.idleUntil("the click") { true }
            if (expected == null) {
                val link = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, link.action)
                assertEquals("https://www.wallpaper-studio.example", link.dataString)
            } else {
                assertEquals(expected, activity.navController.currentDestination?.id)
            }
        }
    }
}
