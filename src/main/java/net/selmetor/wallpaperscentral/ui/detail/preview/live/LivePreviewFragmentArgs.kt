/*
 * Carries the live preview's one required navigation argument, a non-null Wallpaper, stored in a
 * Bundle under the key "wallpaper". toBundle checks Wallpaper's class at runtime and stores it as
 * Parcelable, else as Serializable, else throws. fromBundle reverses this. It throws
 * IllegalArgumentException when the key is missing or its value is null.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview.live

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

public data class LivePreviewFragmentArgs(
  public val wallpaper: Wallpaper
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LivePreviewFragmentArgs {
      // Setting the class loader lets the Bundle resolve the app's Wallpaper class when it
      // unparcels the value.
      bundle.classLoader = LivePreviewFragmentArgs::class.java.classLoader
      val __wallpaper : Wallpaper?
      if (bundle.containsKey("wallpaper")) {
        if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java) ||
            Serializable::class.java.isAssignableFrom(Wallpaper::class.java)) {
          // bundle.get returns the value in whichever form it was stored, so one cast covers both
          // branches.
          __wallpaper = bundle.get("wallpaper") as Wallpaper?
        } else {
          throw UnsupportedOperationException(Wallpaper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__wallpaper == null) {
          throw IllegalArgumentException("Argument \"wallpaper\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wallpaper\" is missing and does not have an android:defaultValue")
      }
      return LivePreviewFragmentArgs(__wallpaper)
    }
  }
}
