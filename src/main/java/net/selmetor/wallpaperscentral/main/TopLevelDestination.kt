/*
 * Declares each top-level tab with its navigation fragment id, fragment class and bottom menu item
 * id. The companion object precomputes sets of persistent fragment classes and fragment ids, and
 * finds an entry from either kind of id.
 */
package net.selmetor.wallpaperscentral.main

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.ui.collections.CollectionsFragment
import net.selmetor.wallpaperscentral.ui.favorites.FavoritesFragment
import net.selmetor.wallpaperscentral.ui.feed.FeedFragment
import net.selmetor.wallpaperscentral.ui.home.HomeFragment
import net.selmetor.wallpaperscentral.ui.live.LiveFragment

enum class TopLevelDestination(
    @IdRes val fragmentId: Int,
    val fragmentClass: KClass<out Fragment>,
    @IdRes val menuItemId: Int,
    val isPersistent: Boolean = true
) {
    HOME(R.id.homeFragment, HomeFragment::class, R.id.tab_home),
    FEED(R.id.feedFragment, FeedFragment::class, R.id.tab_feed),
    LIVE(R.id.liveFragment, LiveFragment::class, R.id.tab_live),
    COLLECTIONS(R.id.collectionsFragment, CollectionsFragment::class, R.id.tab_collections),
    FAVORITES(R.id.favoritesFragment, FavoritesFragment::class, R.id.tab_favorites);

    companion object {
        /**
         * No entry overrides isPersistent, so with the default of true this set holds all five
         * fragment classes.
         */
        val persistentClassSet: Set<KClass<out Fragment>> =
            values().filter { it.isPersistent }.map { it.fragmentClass }.toSet()

        val fragmentIdSet: Set<Int> = values().map { it.fragmentId }.toSet()

        /**
         * Searches the entries in declaration order and returns null when no entry has this
         * fragment id.
         */
        fun findByFragmentId(@IdRes fragmentId: Int): TopLevelDestination? {
            return values().find { it.fragmentId == fragmentId }
        }

        /**
         * Returns null for a menu id that belongs to no tab, so callers must handle a missing
         * entry.
         */
        fun findByMenuId(@IdRes menuId: Int): TopLevelDestination? {
            return values().find { it.menuItemId == menuId }
        }
    }
}
