/*
 * Shows the live wallpaper section, and its top panel depends on whether the user is a pro user.
 * Pro users see only the description. Other users also get an unlock action that opens the
 * remove-ads screen. LiveViewModel is given as the view model class. The panel is rebound whenever
 * the activity-scoped UserBridge reports a change in login state.
 */
package net.selmetor.wallpaperscentral.ui.live

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager
import net.selmetor.wallpaperscentral.bridge.UserBridge
import net.selmetor.wallpaperscentral.component.ktx.safeNavigate
import net.selmetor.wallpaperscentral.ui.shared.TopPanelConfiguration

@AndroidEntryPoint
class LiveFragment : Hilt_LiveFragment() {

    @Inject
    lateinit var authManager: FirebaseAuthManager

    override val viewModelClass: Class<LiveViewModel>
        get() = LiveViewModel::class.java

    private val userBridge: UserBridge by activityViewModels()

    override val topTitle: String by lazy {
        getString(R.string.live_top_info_title)
    }

    internal val unlockedConfiguration: TopPanelConfiguration by lazy {
        TopPanelConfiguration(getString(R.string.live_top_info_description))
    }

    private val lockedConfiguration: TopPanelConfiguration by lazy {
        TopPanelConfiguration(
            unlockedConfiguration.description,
            TopPanelConfiguration.Action(
                getString(R.string.live_top_info_action),
                R.drawable.ic_wpc_unlocked
            ) {
                this@LiveFragment.safeNavigate(LiveFragmentDirections.actionLiveFragmentToRemoveAdsFragment())
            })
    }

    /**
     * This getter is read on every access, so it follows the current pro status. Each of the two
     * configurations is built lazily once and then reused.
     */
    override val topPanelConfiguration: TopPanelConfiguration
        get() = if (authManager.isProUser()) {
            unlockedConfiguration
        } else {
            lockedConfiguration
        }

    override fun observeData() {
        super.observeData()
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. The
        // panel configuration is chosen again on each change, so a user who becomes pro no longer
        // sees the unlock action.
        userBridge.userLoggedInStateChanged.observe(viewLifecycleOwner, Observer {
            topPanelConfiguration.bind(binding.topPanel)
        })
    }

}
