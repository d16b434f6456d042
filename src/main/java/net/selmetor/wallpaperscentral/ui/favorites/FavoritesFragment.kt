/*
 * Favorites screen that supplies its own empty-list icon and text, and asks FavoritesViewModel to
 * reload whenever it resumes or is told a wallpaper changed.
 */
package net.selmetor.wallpaperscentral.ui.favorites

import dagger.hilt.android.AndroidEntryPoint
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.ui.shared.EmptyListConfiguration

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment() {

    override val viewModelClass = FavoritesViewModel::class.java

    override val emptyListConfiguration = EmptyListConfiguration(
        R.drawable.ic_wpc_unheart,
        R.string.empty_favorites
    )

    override fun onResume() {
        super.onResume()

        viewModel.reload()
    }

    /**
     * The changed wallpaper itself is not used; the whole list is reloaded instead.
     */
    override fun onWallpaperChanged(wallpaper: Wallpaper) {
        viewModel.reload()
    }
}
