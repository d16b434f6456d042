/*
 * Shows the signed-in user's uploaded wallpapers in the shared wallpaper grid, with an upload
 * button and with adding to favorites turned off. It observes login state from the activity-scoped
 * UserBridge: logging in reloads the view model, and logging out switches the grid to the
 * EMPTY_EXTRA placeholder. Each displayed section binds its own placeholder. Tapping the
 * placeholder icon opens the upload screen for EMPTY or asks for login for EMPTY_EXTRA.
 */
package net.selmetor.wallpaperscentral.ui.myuploads

import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.bridge.UserBridge
import net.selmetor.wallpaperscentral.component.ktx.safeNavigate
import net.selmetor.wallpaperscentral.databinding.FragmentCategoryBinding
import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperGridFragmentDirections
import net.selmetor.wallpaperscentral.ui.shared.EmptyListConfiguration
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType

import timber.log.Timber

@AndroidEntryPoint
class MyUploadsFragment : Hilt_MyUploadsFragment() {
    override val viewModelClass: Class<MyUploadsViewModel>
        get() = MyUploadsViewModel::class.java

    override val isUploadButtonDisplayed: Boolean
        get() = true

    override val topTitle: String by lazy { getString(R.string.menu_my_uploads) }

    override val emptyListConfiguration = EmptyListConfiguration(
        R.drawable.ic_wpc_upload,
        R.string.empty_my_uploads
    )

    /**
     * Used for EMPTY_EXTRA, which both this fragment and MyUploadsViewModel set when no user is
     * signed in.
     */
    private val notLoggedInConfiguration = EmptyListConfiguration(
        R.drawable.ic_wpc_account,
        R.string.empty_my_uploads_not_logged_in,
    )

    /**
     * Activity-scoped, so login events are shared with anything else in the same activity that
     * obtains this bridge.
     */
    private val userBridge: UserBridge by activityViewModels()

    override fun onBindingCreated(binding: FragmentCategoryBinding) {
        super.onBindingCreated(binding)
        wallpaperAdapter.isAddToFavoritesAllowed = false
        binding.emptyContainer.icon.setOnClickListener {
            // The section is read when the tap happens, so the action follows the current
            // placeholder, and a null section does nothing.
            viewModel.displayedSection.value?.let {
                when (it) {
                    MainContainerType.EMPTY -> safeNavigate(BaseWallpaperGridFragmentDirections.actionBaseWallpaperGridFragmentToUploadFragment())
                    MainContainerType.EMPTY_EXTRA -> userBridge.requestLoginEvent.call()
                    else -> { /* Do nothing. */ }
                }
            }
        }
    }

    override fun observeData() {
        super.observeData()
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not added twice after the view is recreated.
        userBridge.userLoggedInStateChanged.observe(viewLifecycleOwner) {
            observeLoginStateChanged(it)
        }
    }

    override fun observeDisplayedSection(mainContainerType: MainContainerType) {
        when (mainContainerType) {
            MainContainerType.EMPTY -> emptyListConfiguration.bind(emptyContainerBinding)
            MainContainerType.ERROR -> errorConfiguration.bind(emptyContainerBinding)
            // Other sections bind nothing here and only switch the container below.
            MainContainerType.EMPTY_EXTRA -> notLoggedInConfiguration.bind(emptyContainerBinding)
            else -> { }
        }

        // If the switcher is null, no container switch happens, although the placeholder content
        // above has still been bound.
        mainContainerSwitcher?.set(mainContainerType)
    }

    private fun observeLoginStateChanged(isLoggedIn: Boolean?){
        // A null login state leaves the current section untouched.
        if (isLoggedIn != null) {
            Timber.d("observeLoginStateChanged $isLoggedIn")
            if (isLoggedIn) viewModel.reload()
            else viewModel.displayedSection.value = MainContainerType.EMPTY_EXTRA
        }
    }
}
