/*
 * Carries the single required wallpaper argument between navigation and the preview dialog,
 * writing it into a Bundle under the key "wallpaper" and reading it back. The Bundle method used
 * depends on whether Wallpaper implements Parcelable or Serializable, which is checked by
 * reflection at runtime. A type that is neither makes both directions throw
 * UnsupportedOperationException.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

data class PreviewDialogFragmentArgs(
  val wallpaper: Wallpaper
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java)) {
      result.putParcelable("wallpaper", this.wallpaper as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Wallpaper::class.java)) {
      result.putSerializable("wallpaper", this.wallpaper as Serializable)
    } else {
      throw UnsupportedOperationException(Wallpaper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreviewDialogFragmentArgs {
      // Lets the Bundle find the Wallpaper class when it unparcels the stored value.
      bundle.classLoader = PreviewDialogFragmentArgs::class.java.classLoader
      val __wallpaper : Wallpaper?
      if (bundle.containsKey("wallpaper")) {
        if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallpaper::class.java)) {
          __wallpaper = bundle.get("wallpaper") as Wallpaper?
        } else {
          throw UnsupportedOperationException(Wallpaper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key that holds null is rejected just like a missing key, so the non-null
        // wallpaper property always gets a value.
        if (__wallpaper == null) {
          throw IllegalArgumentException("Argument \"wallpaper\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wallpaper\" is missing and does not have an android:defaultValue")
      }
      return PreviewDialogFragmentArgs(__wallpaper)
    }
  }
}
