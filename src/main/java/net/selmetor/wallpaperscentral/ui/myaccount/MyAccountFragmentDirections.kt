/*
 * Builds navigation directions for the account screen. The private constructor leaves the
 * companion factory as the only entry, which returns an argument-free action to the remove-ads
 * destination.
 */
package net.selmetor.wallpaperscentral.ui.myaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.selmetor.wallpaperscentral.R

class MyAccountFragmentDirections private constructor() {
    companion object {
        fun actionMyAccountFragmentToRemoveAdsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myAccountFragment_to_removeAdsFragment)
    }
}
