/*
 * Offers five factory functions for the navigation actions that start from the detail dialog: to a
 * preview dialog, a live preview screen, a live download dialog, a detail download dialog and a
 * remove-ads screen. The three actions that take a Wallpaper return private data classes, which
 * pack it into a Bundle under the key "wallpaper" when navigation calls getArguments. The other
 * two use ActionOnlyNavDirections, which carries only the action id and no arguments. Each action
 * id is a resource id that has to name an action leaving the detail dialog in the navigation
 * graph.
 */
package net.selmetor.wallpaperscentral.ui.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

class DetailDialogFragmentDirections private constructor() {
    /**
     * Data class equality compares the wallpaper, so two directions built from equal wallpapers
     * are equal.
     */
    private data class ActionDetailDialogFragmentToPreviewDialogFragment(val wallpaper: Wallpaper) : NavDirections {
        override fun getActionId() = R.id.action_detailDialogFragment_to_previewDialogFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check looks at the Wallpaper class, so every call takes the same branch.
            // Parcelable comes first, so a Wallpaper that implements both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java)) {
                result.putParcelable("wallpaper", this.wallpaper as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Wallpaper::class.java)) {
                result.putSerializable("wallpaper", this.wallpaper as Serializable)
            } else {
                // Thrown only when Wallpaper implements neither interface, and only once
                // navigation asks for the arguments, not when the factory is called.
                throw UnsupportedOperationException(Wallpaper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Packs its wallpaper exactly as the preview action does, under the same "wallpaper" key, and
     * only the action id differs.
     */
    private data class ActionDetailDialogFragmentToLivePreviewFragment(val wallpaper: Wallpaper) : NavDirections {
        override fun getActionId() = R.id.action_detailDialogFragment_to_livePreviewFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java)) {
                result.putParcelable("wallpaper", this.wallpaper as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Wallpaper::class.java)) {
                result.putSerializable("wallpaper", this.wallpaper as Serializable)
            } else {
                throw UnsupportedOperationException(Wallpaper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Same packing and key as the other two wallpaper actions, and only the action id differs.
     */
    private data class ActionDetailDialogFragmentToLiveDownloadDialogFragment(val wallpaper: Wallpaper) : NavDirections {
        override fun getActionId() = R.id.action_detailDialogFragment_to_liveDownloadDialogFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Wallpaper::class.java)) {
                result.putParcelable("wallpaper", this.wallpaper as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Wallpaper::class.java)) {
                result.putSerializable("wallpaper", this.wallpaper as Serializable)
            } else {
                throw UnsupportedOperationException(Wallpaper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionDetailDialogFragmentToPreviewDialogFragment(wallpaper: Wallpaper): NavDirections = ActionDetailDialogFragmentToPreviewDialogFragment(wallpaper)
        /**
         * Takes no wallpaper, so the download dialog reached this way gets no arguments from the
         * action.
         */
        fun actionDetailDialogFragmentToDetailDownloadDialogFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_detailDialogFragment_to_detailDownloadDialogFragment)
        fun actionDetailDialogFragmentToLivePreviewFragment(wallpaper: Wallpaper): NavDirections = ActionDetailDialogFragmentToLivePreviewFragment(wallpaper)
        fun actionDetailDialogFragmentToLiveDownloadDialogFragment(wallpaper: Wallpaper): NavDirections = ActionDetailDialogFragmentToLiveDownloadDialogFragment(wallpaper)
        /**
         * Also carries no arguments, only the action id.
         */
        fun actionDetailDialogFragmentToRemoveAdsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_detailDialogFragment_to_removeAdsFragment)
    }
}
