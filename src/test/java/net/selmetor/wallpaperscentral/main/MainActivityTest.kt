/*
 * Checks MainActivity's shell on a freshly started app. It covers the start destination, the
 * toolbar, each bottom tab and drawer item reaching its destination, the drawer and toolbar items
 * that change with sign-in, and the count of icon taps that opens the fragment tagged ee.
 */
package net.selmetor.wallpaperscentral.main

import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnHomeWithToolbarDrawerAndTabsThatReachTheirDestinations() {
        val activity = TestApp.start()
        val navController = activity.navController
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        assertEquals(activity.binding.toolbar, activity.findViewById(R.id.toolbar))
        // Setting selectedItemId navigates at once, so each destination is checked right after it.
        for ((tab, destination) in listOf(R.id.tab_feed to R.id.feedFragment, R.id.tab_live to R.id.liveFragment,
                R.id.tab_collections to R.id.collectionsFragment, R.id.tab_favorites to R.id.favoritesFragment, R.id.tab_home to R.id.homeFragment)) {
            activity.binding.bottomNavigation.selectedItemId = tab
            assertEquals(destination, navController.currentDestination?.id)
        }
        val drawer = activity.binding.navView.menu
        for ((item, destination) in listOf(R.id.menu_search to R.id.searchFragment, R.id.menu_my_uploads to R.id.myUploadsFragment,
                R.id.menu_settings to R.id.settingsFragment, R.id.menu_favorites to R.id.favoritesFragment, R.id.menu_home to R.id.homeFragment)) {
            drawer.performIdentifierAction(item, 0)
            assertEquals(destination, navController.currentDestination?.id)
        }
    }

    @Test
    fun loginAndLogoutChangeTheDrawerAndToolbar() {
        val activity = TestApp.start()
        val drawer = activity.binding.navView.menu
        fun shown(id: Int) = drawer.findItem(id).isVisible
        assertTrue(shown(R.id.menu_login))
        assertFalse(shown(R.id.menu_logout) || shown(R.id.menu_my_account))
        // Choosing login signs in without any further step, as the checks right after it show.
        drawer.performIdentifierAction(R.id.menu_login, 0)
        assertFalse(shown(R.id.menu_login))
        assertTrue(shown(R.id.menu_logout) && shown(R.id.menu_my_account))
        assertTrue(activity.binding.toolbar.menu.findItem(R.id.toolbar_my_account).isVisible)
        drawer.performIdentifierAction(R.id.menu_my_account, 0)
        assertEquals(R.id.myAccountFragment, activity.navController.currentDestination?.id)
        // Logging out must also hide the toolbar's account item again, not only swap the drawer
        // items.
        drawer.performIdentifierAction(R.id.menu_logout, 0)
        assertTrue(shown(R.id.menu_login))
        assertFalse(activity.binding.toolbar.menu.findItem(R.id.toolbar_my_account).isVisible)
    }

    @Test
    fun sevenQuickTapsOnTheIconOpenTheEasterEggAndSixDoNot() {
        val activity = TestApp.start()
        repeat(6) { activity.binding.icon.performClick() }
        // A condition that already holds makes idleUntil run the looper once, so the work posted
        // by the taps gets done.
        TestApp.idleUntil("taps") { true }
        assertNull(activity.supportFragmentManager.findFragmentByTag("ee"))
        // Real time passes so that the six earlier taps no longer count toward the run of seven.
        Thread.sleep(600)
        repeat(7) { activity.binding.icon.performClick() }
        // Seven taps within the window show the fragment tagged ee, while six left it absent
        // above.
        TestApp.idleUntil("the easter egg") { activity.supportFragmentManager.findFragmentByTag("ee") != null }
    }
}
