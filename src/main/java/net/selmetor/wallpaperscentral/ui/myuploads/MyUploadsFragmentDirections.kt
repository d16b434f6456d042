/*
 * Builds navigation actions from the wallpaper grid to the detail dialog and to the upload screen.
 * The detail action puts the wallpaper into a Bundle under "wallpaper", choosing Parcelable or
 * Serializable by checking the Wallpaper class at runtime, and adds the favorites flag.
 * getArguments throws if neither interface applies. Callers get only NavDirections, through the
 * companion functions, because the constructor is private.
 */
package net.selmetor.wallpaperscentral.ui.myuploads

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

class MyUploadsFragmentDirections private constructor() {
  private data class ActionBaseWallpaperGridFragmentToDetailDialogFragment(
    public val wallpaper: Wallpaper,
    public val isAddToFavoritesAllowed: Boolean
    ) : NavDirections {
    override fun getActionId(): Int = R.id.action_baseWallpaperGridFragment_to_detailDialogFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a Wallpaper class implementing both interfaces is stored
      // as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java)) {
        result.putParcelable("wallpaper", this.wallpaper as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Wallpaper::class.java)) {
        result.putSerializable("wallpaper", this.wallpaper as Serializable)
      } else {
        throw UnsupportedOperationException(Wallpaper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The receiving screen reads this key to decide whether adding to favorites is offered.
      result.putBoolean("isAddToFavoritesAllowed", this.isAddToFavoritesAllowed)
      return result
    }
  }

  public companion object {
    public fun actionBaseWallpaperGridFragmentToDetailDialogFragment(wallpaper: Wallpaper, isAddToFavoritesAllowed: Boolean): NavDirections = ActionBaseWallpaperGridFragmentToDetailDialogFragment(wallpaper, isAddToFavoritesAllowed)

    /**
     * Takes no arguments, so ActionOnlyNavDirections supplies just the action id and an empty
     * bundle.
     */
    public fun actionBaseWallpaperGridFragmentToUploadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseWallpaperGridFragment_to_uploadFragment)
  }
}
