/*
 * Builds the navigation directions for the three actions leaving the home grid screen. The upload
 * and remove-ads actions carry no arguments and are plain ActionOnlyNavDirections. The
 * detail-dialog action holds a wallpaper and a favorites flag, and packs them into a Bundle only
 * when getArguments is called. Callers can get instances only through the companion factories,
 * because both the outer constructor and the data class are private.
 */
package net.selmetor.wallpaperscentral.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

public class HomeFragmentDirections private constructor() {
  private data class ActionBaseWallpaperGridFragmentToDetailDialogFragment(
    public val wallpaper: Wallpaper,
    public val isAddToFavoritesAllowed: Boolean
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_baseWallpaperGridFragment_to_detailDialogFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the Wallpaper class, not on the instance, so every call takes the same
        // branch: Parcelable is preferred, and Serializable is used only if Parcelable is not
        // implemented.
        if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java)) {
          result.putParcelable("wallpaper", this.wallpaper as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Wallpaper::class.java)) {
          result.putSerializable("wallpaper", this.wallpaper as Serializable)
        } else {
          // If Wallpaper implements neither interface, every navigation with this action fails
          // here when the arguments are requested.
          throw UnsupportedOperationException(Wallpaper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAddToFavoritesAllowed", this.isAddToFavoritesAllowed)
        return result
      }
  }

  public companion object {
    public fun actionBaseWallpaperGridFragmentToUploadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseWallpaperGridFragment_to_uploadFragment)

    public fun actionBaseWallpaperGridFragmentToDetailDialogFragment(
      wallpaper: Wallpaper,
      isAddToFavoritesAllowed: Boolean
    ): NavDirections =
        ActionBaseWallpaperGridFragmentToDetailDialogFragment(wallpaper, isAddToFavoritesAllowed)

    public fun actionHomeFragmentToRemoveAdsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_removeAdsFragment)
  }
}
