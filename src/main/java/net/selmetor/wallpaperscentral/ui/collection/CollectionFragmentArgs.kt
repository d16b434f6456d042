/*
 * Holds the single required argument of the collection screen and converts it to and from a Bundle
 * under the key "collection". The choice between Parcelable and Serializable depends on the
 * declared class, not the instance. fromBundle rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package net.selmetor.wallpaperscentral.ui.collection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import net.selmetor.wallpaperscentral.entities.collection.WallpaperCollection

data class CollectionFragmentArgs(
  val collection: WallpaperCollection
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(WallpaperCollection::class.java)) {
      result.putParcelable("collection", this.collection as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WallpaperCollection::class.java)) {
      result.putSerializable("collection", this.collection as Serializable)
    } else {
      throw UnsupportedOperationException(WallpaperCollection::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CollectionFragmentArgs {
      // Points the bundle at this class's loader so a stored WallpaperCollection can be read back
      // with the app's own classes.
      bundle.setClassLoader(CollectionFragmentArgs::class.java.classLoader)
      val __collection : WallpaperCollection?
      if (bundle.containsKey("collection")) {
        // If the class implements neither interface, this throws UnsupportedOperationException
        // even though the key is present.
        if (Parcelable::class.java.isAssignableFrom(WallpaperCollection::class.java) ||
            Serializable::class.java.isAssignableFrom(WallpaperCollection::class.java)) {
          __collection = bundle.get("collection") as WallpaperCollection?
        } else {
          throw UnsupportedOperationException(WallpaperCollection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is still rejected, because the property is
        // non-null.
        if (__collection == null) {
          throw IllegalArgumentException("Argument \"collection\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a bundle without the key cannot produce an instance.
        throw IllegalArgumentException("Required argument \"collection\" is missing and does not have an android:defaultValue")
      }
      return CollectionFragmentArgs(__collection)
    }
  }
}
