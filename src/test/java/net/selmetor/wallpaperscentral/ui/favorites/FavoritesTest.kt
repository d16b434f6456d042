/*
 * Checks three things about favourites: hearting cards adds them to the favourites tab, favourites
 * survive destroying and restarting the activity, and unhearting the last one shows the empty
 * state. The heart helper clicks the heart on one grid card through its data binding. It then
 * waits until the grid's view model reports that same wallpaper changed, so the next step never
 * races the stored change.
 */
package net.selmetor.wallpaperscentral.ui.favorites

import androidx.databinding.DataBindingUtil
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.TestApp
import net.selmetor.wallpaperscentral.databinding.CardWallpaperBinding
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperGridFragment
import net.selmetor.wallpaperscentral.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    /**
     * Adapter items can include rows that are not wallpapers, so only Wallpaper entries are
     * compared.
     */
    private fun wallpapers(grid: BaseWallpaperGridFragment<*, *>) = grid.wallpaperAdapter.items.filterIsInstance<Wallpaper>()

    private fun heart(grid: BaseWallpaperGridFragment<*, *>, position: Int) {
        val list = grid.dataGridLayout
        TestApp.idleUntil("card $position") { list.findViewHolderForAdapterPosition(position) != null }
        val wallpaper = grid.wallpaperAdapter.getItemAt(position)
        DataBindingUtil.getBinding<CardWallpaperBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.heart.heartClickArea.performClick()
        // onWallpaperChanged is compared with the item read before the click, which is why
        // getItemAt runs first.
        TestApp.idleUntil("the heart") { grid.viewModel.onWallpaperChanged.value == wallpaper }
    }

    @Test
    fun heartedWallpapersAreListedKeptAcrossStartsAndRemovedWhenUnhearted() {
        var activity = TestApp.start()
        val home = TestApp.shown<HomeFragment>(activity)
        TestApp.idleUntil("the grid") { wallpapers(home).isNotEmpty() }
        heart(home, 0)
        heart(home, 1)
        activity.binding.bottomNavigation.selectedItemId = R.id.tab_favorites
        var favorites = TestApp.shown<FavoritesFragment>(activity)
        // The list must hold ids 1 and 2 in that order, the first two home cards hearted.
        TestApp.idleUntil("both favourites") { wallpapers(favorites).map { it.id } == listOf(1L, 2L) }
        heart(favorites, 0)
        TestApp.idleUntil("one favourite") { wallpapers(favorites).map { it.id } == listOf(2L) }

        // Pausing, stopping and destroying the controller before the new start means the remaining
        // favourite, id 2, must come back from storage rather than from the old fragment.
        TestApp.controller.pause().stop().destroy()
        activity = TestApp.start()
        activity.binding.bottomNavigation.selectedItemId = R.id.tab_favorites
        favorites = TestApp.shown(activity)
        TestApp.idleUntil("the kept favourite") { wallpapers(favorites).map { it.id } == listOf(2L) }
        heart(favorites, 0)
        TestApp.idleUntil("the empty state") { favorites.emptyContainerBinding.root.isShown }
        assertEquals(activity.getString(R.string.empty_favorites), favorites.emptyContainerBinding.text.text)
        assertTrue(wallpapers(favorites).isEmpty())
    }
}
