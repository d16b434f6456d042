/*
 * Holds the two arguments the detail dialog receives, a Wallpaper and a flag for whether adding to
 * favorites is allowed, and converts them to and from a Bundle. toBundle writes the keys
 * "wallpaper" and "isAddToFavoritesAllowed", and fromBundle reads the same keys back. fromBundle
 * throws when either key is missing or when the wallpaper is null, so the key strings in both
 * methods must stay identical.
 */
package net.selmetor.wallpaperscentral.ui.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

data class DetailDialogFragmentArgs(
    val wallpaper: Wallpaper,
    val isAddToFavoritesAllowed: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailDialogFragmentArgs {
            // The class loader is set before any value is read so the bundle can find the
            // Wallpaper class while unparcelling.
            bundle.classLoader = DetailDialogFragmentArgs::class.java.classLoader
            val __wallpaper : Wallpaper?
            if (bundle.containsKey("wallpaper")) {
                if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java) ||
                        Serializable::class.java.isAssignableFrom(Wallpaper::class.java)) {
                    // bundle.get returns the value however it was stored, so one read covers both
                    // the Parcelable and the Serializable case.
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
            val __isAddToFavoritesAllowed : Boolean
            // getBoolean alone would quietly give false for a missing key, and this containsKey
            // check makes the flag required instead.
            if (bundle.containsKey("isAddToFavoritesAllowed")) {
                __isAddToFavoritesAllowed = bundle.getBoolean("isAddToFavoritesAllowed")
            } else {
                throw IllegalArgumentException("Required argument \"isAddToFavoritesAllowed\" is missing and does not have an android:defaultValue")
            }
            return DetailDialogFragmentArgs(__wallpaper, __isAddToFavoritesAllowed)
        }
    }
}
