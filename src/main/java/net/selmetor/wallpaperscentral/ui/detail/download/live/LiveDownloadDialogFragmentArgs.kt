/*
 * Carries the one wallpaper argument for the live download dialog into and out of a Bundle under
 * the key "wallpaper". toBundle writes the value and fromBundle reads it back, so the two must use
 * the same key. fromBundle throws IllegalArgumentException for a missing key or a null value
 * rather than building the args.
 */
package net.selmetor.wallpaperscentral.ui.detail.download.live

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

data class LiveDownloadDialogFragmentArgs(
    val wallpaper: Wallpaper
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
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
        fun fromBundle(bundle: Bundle): LiveDownloadDialogFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal the app's own Wallpaper
            // class when it is read.
            bundle.classLoader = LiveDownloadDialogFragmentArgs::class.java.classLoader
            val __wallpaper : Wallpaper?
            if (bundle.containsKey("wallpaper")) {
                if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java) ||
                        Serializable::class.java.isAssignableFrom(Wallpaper::class.java)) {
                    __wallpaper = bundle.get("wallpaper") as Wallpaper?
                } else {
                    throw UnsupportedOperationException(Wallpaper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing key.
                if (__wallpaper == null) {
                    throw IllegalArgumentException("Argument \"wallpaper\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wallpaper\" is missing and does not have an android:defaultValue")
            }
            return LiveDownloadDialogFragmentArgs(__wallpaper)
        }
    }
}
