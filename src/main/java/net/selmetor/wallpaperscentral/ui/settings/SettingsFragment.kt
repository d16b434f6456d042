/*
 * Shows the settings screen from the preferences XML, with every leaf icon tinted one color.
 * Clicks on known keys run view-model actions or open links through linkHandler, and any other
 * click goes to the default handling. While the fragment is started it listens to shared
 * preference changes, updating the theme when dark mode changes and turning push on or off when
 * the notification setting changes.
 */
package net.selmetor.wallpaperscentral.ui.settings

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.get
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.component.intent.LinkHandler
import net.selmetor.wallpaperscentral.entities.socialnetwork.SocialNetwork

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Injected by Hilt into the field; link keys pass it a string resource and, for social
     * networks, the matching SocialNetwork.
     */
    @Inject lateinit var linkHandler: LinkHandler

    @Inject lateinit var smartPrefs: SmartPrefs

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences)
        // Tinting runs once after loading, so preferences added later are not tinted.
        tintIcons(preferenceScreen, ContextCompat.getColor(requireContext(), R.color.preference_icon_tint))
    }

    /**
     * Recurses through groups and tints only leaves; a group's own icon is left as is, and
     * preferences without an icon are skipped.
     */
    private fun tintIcons(inputPref: Preference, color: Int) {
        if (inputPref is PreferenceGroup) {
            for (i in 0 until inputPref.preferenceCount) {
                tintIcons(inputPref[i], color)
            }
        } else {
            inputPref.icon?.let { icon ->
                DrawableCompat.setTint(icon, color)
            }
        }
    }

    /**
     * Keys are compared with the companion constants, which must match the keys in the preferences
     * resource; a null preference falls through to the superclass.
     */
    override fun onPreferenceTreeClick(preference: Preference?): Boolean {
        when (preference?.key) {
            PREF_USAGE_EMPTY_APP_CACHE -> viewModel.emptyAppCache()

            PREF_USAGE_DELETE_FAVORITES -> viewModel.deleteFavorites()

            PREF_INFO_PRIVACY -> linkHandler.smartOpenLink(R.string.link_privacy)

            PREF_INFO_TERMS_OF_USE -> linkHandler.smartOpenLink(R.string.link_terms_of_use)

            PREF_FOLLOW_US_FACEBOOK -> linkHandler.smartOpenLink(R.string.link_facebook, SocialNetwork.FACEBOOK)

            PREF_FOLLOW_US_INSTAGRAM -> linkHandler.smartOpenLink(R.string.link_instagram, SocialNetwork.INSTAGRAM)

            PREF_FOLLOW_US_TELEGRAM -> linkHandler.smartOpenLink(R.string.link_telegram, SocialNetwork.TELEGRAM)

            PREF_FOLLOW_US_TWITTER -> linkHandler.smartOpenLink(R.string.link_twitter, SocialNetwork.TWITTER)

            PREF_OTHER_SELMETOR -> linkHandler.smartOpenLink(R.string.link_selmetor)

            PREF_OTHER_SCONTIAMOLO -> linkHandler.smartOpenLink(R.string.link_scontiamolo)

            else -> return super.onPreferenceTreeClick(preference)
        }

        // Returning true marks the click as handled for every branch above.
        return true
    }

    /**
     * The push key lives in SmartPrefs; disablePush receives the inverse of isPushEnabled, so
     * enabled means not disabled.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            PREF_ASPECT_DARK_MODE -> viewModel.updateTheme()
            SmartPrefs.PREF_ITEM_USAGE_PUSH_NOTIFICATIONS -> OneSignal.disablePush(!smartPrefs.isPushEnabled)

        }
    }

    /**
     * Registering in onStart and removing in onStop means changes made while the fragment is
     * stopped trigger nothing here.
     */
    override fun onStart() {
        super.onStart()
        preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    companion object {
        /**
         * The dark mode key is used only by the change listener; the other keys only by the click
         * handler.
         */
        private const val PREF_ASPECT_DARK_MODE = "pref_item_aspect_dark_mode"
        private const val PREF_USAGE_EMPTY_APP_CACHE = "pref_item_usage_empty_app_cache"
        private const val PREF_USAGE_DELETE_FAVORITES = "pref_item_usage_delete_favorites"
        private const val PREF_FOLLOW_US_TWITTER = "pref_item_follow_us_twitter"
        private const val PREF_FOLLOW_US_TELEGRAM = "pref_item_follow_us_telegram"
        private const val PREF_FOLLOW_US_INSTAGRAM = "pref_item_follow_us_instagram"
        private const val PREF_FOLLOW_US_FACEBOOK = "pref_item_follow_us_facebook"
        private const val PREF_INFO_TERMS_OF_USE = "pref_item_info_terms_of_use"
        private const val PREF_INFO_PRIVACY = "pref_item_info_privacy"
        private const val PREF_OTHER_SELMETOR = "pref_item_other_selmetor"
        private const val PREF_OTHER_SCONTIAMOLO = "pref_item_other_scontiamolo"
    }
}
