/*
 * Drives the app under Robolectric from the bottom navigation into the collections list and then
 * into one collection, checking what that screen loads and where its panel button leads.
 * TestApp.start gives the activity, TestApp.shown finds the fragment on display, and
 * TestApp.idleUntil waits on background loading before each assertion.
 */
package net.selmetor.wallpaperscentral.ui.collections

import android.content.Intent
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.TestApp
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.ui.collection.CollectionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectionsTest {

    @Test
    fun theCollectionsTabListsCollectionsAndOneShowsItsTaggedWallpapersAndItsLink() {
        val activity = TestApp.start()
        activity.binding.bottomNavigation.selectedItemId = R.id.tab_collections
        val collections = TestApp.shown<CollectionsFragment>(activity)
        val list = collections.binding.dataGrid
        // Rows appear only after the collections are fetched, so the first view holder existing
        // shows the list is ready to be clicked.
        TestApp.idleUntil("the collections") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(3, collections.collectionAdapter.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val collection = TestApp.shown<CollectionFragment>(activity)
        TestApp.idleUntil("its wallpapers") { collection.wallpaperAdapter.items.isNotEmpty() }
        assertEquals("City & Lights", collection.topTitleBinding.title.text)
        // The step of 3 gives ids 1, 4, 7 and so on up to 70, twenty-four wallpapers.
        // filterIsInstance drops any adapter rows that are not wallpapers.
        assertEquals((1L..70L step 3).toList(), collection.wallpaperAdapter.items.filterIsInstance<Wallpaper>().map { it.id })
        collection.topPanelBinding.button.performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://www.wallpaper-studio.example/city", link.dataString)
    }
}
