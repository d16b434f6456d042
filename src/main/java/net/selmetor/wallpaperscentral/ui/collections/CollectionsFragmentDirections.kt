/*
 * Builds the navigation request that moves from the collections screen to one collection's screen,
 * carrying the chosen WallpaperCollection. The private constructor leaves the companion factory as
 * the only way in. The factory wraps the collection in a private data class, and that class packs
 * it into a Bundle under the key "collection" only when navigation calls getArguments.
 */
package net.selmetor.wallpaperscentral.ui.collections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.entities.collection.WallpaperCollection

class CollectionsFragmentDirections private constructor() {
    private data class ActionCollectionsFragmentToCollectionFragment(val collection: WallpaperCollection) : NavDirections {
        override fun getActionId() = R.id.action_collectionsFragment_to_collectionFragment
        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check looks at the WallpaperCollection class rather than the instance, so every
            // call takes the same branch. Parcelable is tried first, so a type that implements
            // both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(WallpaperCollection::class.java)) {
                result.putParcelable("collection", this.collection as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WallpaperCollection::class.java)) {
                result.putSerializable("collection", this.collection as Serializable)
            } else {
                // Reached only when WallpaperCollection implements neither interface, and then
                // only when navigation reads the arguments, not when the directions object is
                // built.
                throw UnsupportedOperationException(WallpaperCollection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionCollectionsFragmentToCollectionFragment(collection: WallpaperCollection): NavDirections = ActionCollectionsFragmentToCollectionFragment(collection)
    }
}
