/*
 * Opens the feed and live tabs from the bottom navigation and checks each grid's content, its top
 * panel and the destination of its panel action. Both waits end as soon as the adapter has any
 * item, so the counts rely on each tab's first load arriving whole.
 */
package net.selmetor.wallpaperscentral.ui.feed

import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.TestApp
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.ui.live.LiveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedAndLiveTest {

    @Test
    fun theFeedTabListsTheFeedWithItsPanelAndUploadButtonAndItsActionOpensMyUploads() {
        val activity = TestApp.start()
        activity.binding.bottomNavigation.selectedItemId = R.id.tab_feed
        val feed = TestApp.shown<FeedFragment>(activity)
        TestApp.idleUntil("the feed") { feed.wallpaperAdapter.items.isNotEmpty() }
        val wallpapers = feed.wallpaperAdapter.items.filterIsInstance<Wallpaper>()
        assertEquals(30, wallpapers.size)
        // Every feed wallpaper must carry exactly the single category id 735, and the list
        // comparison also fails on any extra category.
        assertTrue(wallpapers.all { wallpaper -> wallpaper.categories.map { it.id } == listOf(735L) })
        assertEquals(activity.getString(R.string.feed_top_info_title), feed.topTitleBinding.title.text)
        // The feed shows the upload button, while the live tab below hides it.
        assertTrue(feed.uploadButton.isShown)
        assertEquals(activity.getString(R.string.menu_my_uploads), feed.topPanelBinding.actionName.text)
        feed.topPanelBinding.actionContainer.performClick()
        assertEquals(R.id.myUploadsFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun theLiveTabListsLiveWallpapersAndOffersUnlockingToAUserWhoHasNotPaid() {
        val activity = TestApp.start()
        activity.binding.bottomNavigation.selectedItemId = R.id.tab_live
        val live = TestApp.shown<LiveFragment>(activity)
        TestApp.idleUntil("the live wallpapers") { live.wallpaperAdapter.items.isNotEmpty() }
        val wallpapers = live.wallpaperAdapter.items.filterIsInstance<Wallpaper>()
        assertEquals(8, wallpapers.size)
        // The feed has thirty items and the live tab eight. Each live item must be flagged live
        // and have exactly one category, 357, since single() throws otherwise.
        assertTrue(wallpapers.all { it.isLive && it.categories.single().id == 357L })
        assertTrue(!live.uploadButton.isShown)
        assertEquals(activity.getString(R.string.live_top_info_action), live.topPanelBinding.actionName.text)
        live.topPanelBinding.actionContainer.performClick()
        // For a user who has not paid, the live action leads to the remove ads destination.
        assertEquals(R.id.removeAdsFragment, activity.navController.currentDestination?.id)
    }
}
