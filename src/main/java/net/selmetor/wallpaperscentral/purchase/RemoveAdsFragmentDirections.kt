/*
 * Supplies the navigation action from the remove-ads screen to the account screen. The private
 * constructor leaves only the companion factory in use.
 */
package net.selmetor.wallpaperscentral.purchase

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import net.selmetor.wallpaperscentral.R

class RemoveAdsFragmentDirections private constructor() {
  companion object {
    fun actionRemoveAdsFragmentToMyAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_removeAdsFragment_to_myAccountFragment)
  }
}
