/*
 * Builds the navigation request that opens the detail dialog for one wallpaper. Callers use the
 * companion factory, which hides the private data class behind the NavDirections interface. The
 * navigation component then reads the action id and the argument Bundle from that object.
 */
package net.selmetor.wallpaperscentral.ui.collection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

public class CollectionFragmentDirections private constructor() {
  private data class ActionBaseWallpaperGridFragmentToDetailDialogFragment(
    public val wallpaper: Wallpaper,
    public val isAddToFavoritesAllowed: Boolean
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_baseWallpaperGridFragment_to_detailDialogFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the Wallpaper class rather than the instance, so every call takes the
        // same branch. Parcelable is tried first, and a class that is neither makes getArguments
        // throw.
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

  public companion object {
    public fun actionBaseWallpaperGridFragmentToDetailDialogFragment(wallpaper: Wallpaper,
        isAddToFavoritesAllowed: Boolean): NavDirections =
        ActionBaseWallpaperGridFragmentToDetailDialogFragment(wallpaper, isAddToFavoritesAllowed)
  }
}
