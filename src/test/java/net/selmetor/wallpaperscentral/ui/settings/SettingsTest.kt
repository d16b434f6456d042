/*
 * Walks the settings screen, opened from the navigation drawer menu. It covers the push switch,
 * clearing the cache and the favourites, the follow-us, info and other links, and the dark mode
 * list. A favourite is written straight to the database before the app starts, so deleting
 * favourites has something to remove, and the favourites tab is then checked for its empty state.
 */
package net.selmetor.wallpaperscentral.ui.settings

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.onesignal.OneSignal
import io.reactivex.schedulers.Schedulers
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.TestApp
import net.selmetor.wallpaperscentral.db.AppDatabase
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.ui.favorites.FavoritesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Night mode is process-wide AppCompat state, so it is put back after each test to keep it
     * from leaking into others.
     */
    @After
    fun followTheSystemAgain() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun themePushCacheFavouritesAndLinksDoWhatTheySay() {
        val context = RuntimeEnvironment.getApplication()
        AppDatabase.createAppDatabase(context).apply {
            // Room refuses queries on the main thread by default, so the insert runs on the io
            // scheduler and blockingAwait waits for it. Closing the database afterwards releases
            // this instance before the app opens its own.
            favoritesDao().insertWallpaper(Wallpaper(5, "Kept", null, null, null, null, emptyList(), null, null, "l", null, null, null))
                .subscribeOn(Schedulers.io()).blockingAwait()
            close()
        }
        val activity = TestApp.start()
        activity.binding.navView.menu.performIdentifierAction(R.id.menu_settings, 0)
        val settings = TestApp.shown<SettingsFragment>(activity)
        fun preference(key: String) = settings.findPreference<Preference>(key)!!

        preference("pref_item_usage_push_notifications").performClick()
        // One click turns push off, both in the app's preferences and in OneSignal.
        assertFalse(settings.smartPrefs.isPushEnabled)
        assertTrue(OneSignal.isPushDisabled())

        preference("pref_item_usage_empty_app_cache").performClick()
        TestApp.idleUntil("the cache toast") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.cache_deleted) }

        preference("pref_item_usage_delete_favorites").performClick()
        TestApp.idleUntil("the favourites toast") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.favorites_deleted) }
        activity.binding.bottomNavigation.selectedItemId = R.id.tab_favorites
        val favorites = TestApp.shown<FavoritesFragment>(activity)
        TestApp.idleUntil("the empty favourites") { favorites.emptyContainerBinding.root.isShown }

        activity.binding.navView.menu.performIdentifierAction(R.id.menu_settings, 0)
        val again = TestApp.shown<SettingsFragment>(activity)
        // Only a browser is installed, so the social network links fall back to it.
        shadowOf(context).checkActivities(true)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(context.packageManager).addActivityIfNotPresent(browser)
        shadowOf(context.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // The four follow-us keys are built from a prefix plus the network name, then joined with
        // the four info and other keys, eight links in all.
        for ((key, link) in listOf("twitter" to R.string.link_twitter, "telegram" to R.string.link_telegram, "instagram" to R.string.link_instagram,
                "facebook" to R.string.link_facebook).map { "pref_item_follow_us_" + it.first to it.second } +
                listOf("pref_item_info_terms_of_use" to R.string.link_terms_of_use, "pref_item_info_privacy" to R.string.link_privacy,
                    "pref_item_other_selmetor" to R.string.link_selmetor, "pref_item_other_scontiamolo" to R.string.link_scontiamolo)) {
            again.findPreference<Preference>(key)!!.performClick()
            // A null package means the intent does not name an app, so the installed browser can
            // resolve it.
            assertEquals(activity.getString(link) to null, shadowOf(activity).nextStartedActivity.let { it.dataString to it.`package` })
        }

        again.findPreference<ListPreference>("pref_item_aspect_dark_mode")!!.value = "dark"
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Resetting the mode and then calling onCreate on the application shows that the stored
        // "dark" value is applied again at startup.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        context.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
