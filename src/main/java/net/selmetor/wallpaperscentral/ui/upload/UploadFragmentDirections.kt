/*
 * Supplies UploadFragment's navigation action to the upload rules screen, which carries no
 * arguments.
 */
package net.selmetor.wallpaperscentral.ui.upload

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.selmetor.wallpaperscentral.R

class UploadFragmentDirections private constructor() {
  companion object {
    fun actionUploadFragmentToUploadRulesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uploadFragment_to_uploadRulesFragment)
  }
}
