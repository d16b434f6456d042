/*
 * Builds the navigation action from this screen to the detail dialog, packing the wallpaper and
 * the isAddToFavoritesAllowed flag into a Bundle under fixed keys. The companion factory is the
 * only way to create it, because both the outer constructor and the data class are private. The
 * navigation library reads getActionId and getArguments when it navigates.
 */
package net.selmetor.wallpaperscentral.ui.favorites

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

class FavoritesFragmentDirections private constructor() {
  private data class ActionBaseWallpaperGridFragmentToDetailDialogFragment(
    val wallpaper: Wallpaper,
    val isAddToFavoritesAllowed: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_baseWallpaperGridFragment_to_detailDialogFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Wallpaper's class is checked at runtime, with Parcelable tried before Serializable; a type
      // that is neither makes getArguments throw.
      if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java)) {
        result.putParcelable("wallpaper", this.wallpaper as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Wallpaper::class.java)) {
        result.putSerializable("wallpaper", this.wallpaper as Serializable)
      } else {
        throw UnsupportedOperationException(Wallpaper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isAddToFavoritesAllowed", this.isAddToFavoritesAllowed)
      return result
    }
  }

  companion object {
    fun actionBaseWallpaperGridFragmentToDetailDialogFragment(wallpaper: Wallpaper,
        isAddToFavoritesAllowed: Boolean): NavDirections =
        ActionBaseWallpaperGridFragmentToDetailDialogFragment(wallpaper, isAddToFavoritesAllowed)
  }
}
