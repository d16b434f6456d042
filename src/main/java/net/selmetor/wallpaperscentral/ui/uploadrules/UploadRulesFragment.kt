/*
 * Shows the upload rules screen: a Hilt-injected fragment that inflates fragment_upload_rules and
 * sets only the header title.
 */
package net.selmetor.wallpaperscentral.ui.uploadrules

import dagger.hilt.android.AndroidEntryPoint

import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.base.BaseViewModel
import net.selmetor.wallpaperscentral.databinding.FragmentUploadRulesBinding

@AndroidEntryPoint
class UploadRulesFragment : Hilt_UploadRulesFragment<BaseViewModel, FragmentUploadRulesBinding>() {

    override val layoutViewRes: Int = R.layout.fragment_upload_rules
    /**
     * The plain base view model is supplied because the screen reads nothing but its binding.
     */
    override val viewModelClass: Class<BaseViewModel> = BaseViewModel::class.java

    override fun onBindingCreated(binding: FragmentUploadRulesBinding) {
        binding.topTitle.title.text = getString(R.string.upload_rules)
    }

}
