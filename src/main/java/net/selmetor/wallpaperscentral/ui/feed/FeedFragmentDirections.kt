/*
 * Builds the navigation actions that leave the feed screen. The upload and my-uploads actions
 * carry only a destination id, wrapped in ActionOnlyNavDirections. The detail-dialog action packs
 * a wallpaper and a favorites flag into a Bundle. Callers use the companion factories because the
 * constructor is private.
 */
package net.selmetor.wallpaperscentral.ui.feed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

class FeedFragmentDirections private constructor() {
  companion object {
    fun actionBaseWallpaperGridFragmentToUploadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_baseWallpaperGridFragment_to_uploadFragment)

    fun actionBaseWallpaperGridFragmentToDetailDialogFragment(wallpaper: Wallpaper,
        isAddToFavoritesAllowed: Boolean): NavDirections =
        ActionBaseWallpaperGridFragmentToDetailDialogFragment(wallpaper, isAddToFavoritesAllowed)

    fun actionFeedFragmentToMyUploadsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedFragment_to_myUploadsFragment)
  }

  /**
   * As a data class, two actions with equal wallpaper and flag compare equal.
   */
  private data class ActionBaseWallpaperGridFragmentToDetailDialogFragment(
    val wallpaper: Wallpaper,
    val isAddToFavoritesAllowed: Boolean
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable. A type that is neither only fails here, when
      // arguments are requested, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java)) {
        // The keys "wallpaper" and "isAddToFavoritesAllowed" must match the argument names the
        // destination reads.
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

    override fun getActionId(): Int = R.id.action_baseWallpaperGridFragment_to_detailDialogFragment
  }
}
