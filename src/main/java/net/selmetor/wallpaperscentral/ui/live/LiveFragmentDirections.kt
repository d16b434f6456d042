/*
 * Builds the navigation directions that leave the live screen. One action goes to the remove-ads
 * screen and takes no arguments. The other opens the wallpaper detail dialog and carries a
 * wallpaper and a favourites flag in a Bundle.
 */
package net.selmetor.wallpaperscentral.ui.live

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

class LiveFragmentDirections private constructor() {
  companion object {
    fun actionBaseWallpaperGridFragmentToDetailDialogFragment(wallpaper: Wallpaper,
        isAddToFavoritesAllowed: Boolean): NavDirections = ActionBaseWallpaperGridFragmentToDetailDialogFragment(wallpaper, isAddToFavoritesAllowed)

    fun actionLiveFragmentToRemoveAdsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_liveFragment_to_removeAdsFragment)
  }

  /**
   * Because this is a data class, two instances with the same wallpaper and the same flag compare
   * equal.
   */
  private data class ActionBaseWallpaperGridFragmentToDetailDialogFragment(
    val wallpaper: Wallpaper,
    val isAddToFavoritesAllowed: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_baseWallpaperGridFragment_to_detailDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The Wallpaper class is checked at run time. If it implements Parcelable, it is stored as a
      // parcelable; otherwise it is stored as a serializable. A class that is neither makes
      // getArguments throw.
      if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java)) {
        result.putParcelable("wallpaper", this.wallpaper as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Wallpaper::class.java)) {
        result.putSerializable("wallpaper", this.wallpaper as Serializable)
      } else {
        throw UnsupportedOperationException(Wallpaper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The Bundle keys must match the argument names that the destination declares.
      result.putBoolean("isAddToFavoritesAllowed", this.isAddToFavoritesAllowed)
      return result
    }
  }
}
