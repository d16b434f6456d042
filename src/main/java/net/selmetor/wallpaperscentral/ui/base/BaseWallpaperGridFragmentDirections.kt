/*
 * Builds the navigation actions that lead out of the base wallpaper grid, each returned as a
 * NavDirections object that supplies an action id and an argument Bundle. The detail-dialog action
 * carries a wallpaper and a favorites flag. The upload action carries no arguments.
 */
package net.selmetor.wallpaperscentral.ui.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

class BaseWallpaperGridFragmentDirections private constructor() {
  private data class ActionBaseWallpaperGridFragmentToDetailDialogFragment(
    val wallpaper: Wallpaper,
    val isAddToFavoritesAllowed: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_baseWallpaperGridFragment_to_detailDialogFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is on the declared class, not the instance, so every wallpaper takes the same
      // branch. Parcelable is preferred if both interfaces apply, and a class with neither makes
      // getArguments throw.
      if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java)) {
        result.putParcelable("wallpaper", this.wallpaper as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Wallpaper::class.java)) {
        result.putSerializable("wallpaper", this.wallpaper as Serializable)
      } else {
        throw UnsupportedOperationException(Wallpaper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The key names here must match the argument names the destination reads back.
      result.putBoolean("isAddToFavoritesAllowed", this.isAddToFavoritesAllowed)
      return result
    }
  }

  companion object {
    fun actionBaseWallpaperGridFragmentToDetailDialogFragment(wallpaper: Wallpaper,
        isAddToFavoritesAllowed: Boolean): NavDirections =
        ActionBaseWallpaperGridFragmentToDetailDialogFragment(wallpaper, isAddToFavoritesAllowed)

    fun actionBaseWallpaperGridFragmentToUploadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseWallpaperGridFragment_to_uploadFragment)
  }
}
