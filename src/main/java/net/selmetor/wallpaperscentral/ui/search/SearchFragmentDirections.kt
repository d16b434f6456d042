/*
 * Builds the navigation action from the search screen to the wallpaper detail dialog. The
 * companion factory wraps a wallpaper and a favorites flag in a private NavDirections, whose
 * getArguments packs them into a Bundle under the keys "wallpaper" and "isAddToFavoritesAllowed".
 * The private constructor leaves the factory as the only entry point.
 */
package net.selmetor.wallpaperscentral.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

/**
 * Navigation Safe Args section
 */
class SearchFragmentDirections private constructor() {
  private data class ActionBaseWallpaperGridFragmentToDetailDialogFragment(
    val wallpaper: Wallpaper,
    val isAddToFavoritesAllowed: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_baseWallpaperGridFragment_to_detailDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Checks Wallpaper's class at runtime and tries Parcelable before Serializable; if it
      // implements neither, building the arguments throws UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java)) {
        result.putParcelable("wallpaper", this.wallpaper as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Wallpaper::class.java)) {
        result.putSerializable("wallpaper", this.wallpaper as Serializable)
      } else {
        throw UnsupportedOperationException(
            Wallpaper::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isAddToFavoritesAllowed", this.isAddToFavoritesAllowed)
      return result
    }
  }

  companion object {
    fun actionBaseWallpaperGridFragmentToDetailDialogFragment(
        wallpaper: Wallpaper,
        isAddToFavoritesAllowed: Boolean
    ): NavDirections =
        ActionBaseWallpaperGridFragmentToDetailDialogFragment(wallpaper, isAddToFavoritesAllowed)
  }
}
