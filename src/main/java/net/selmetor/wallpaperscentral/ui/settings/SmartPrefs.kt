/*
 * Typed access to the settings values in SharedPreferences, through property delegates from
 * BaseSmartPrefs. Each property is tied to one key constant and has a default that is returned
 * while the key is unset.
 */
package net.selmetor.wallpaperscentral.ui.settings

import android.content.SharedPreferences
import javax.inject.Inject
import net.selmetor.wallpaperscentral.component.prefs.BaseSmartPrefs

class SmartPrefs @Inject constructor(preferences: SharedPreferences) : BaseSmartPrefs(preferences) {

    companion object {
        const val PREF_ASPECT_DARK_MODE = "pref_item_aspect_dark_mode"
        const val PREF_ITEM_USAGE_PUSH_NOTIFICATIONS = "pref_item_usage_push_notifications"
        const val PREF_REWARDED_AD_COUNT = "pref_data_rewarded_ad_count"
    }

    val appTheme by StringProperty(PREF_ASPECT_DARK_MODE, "system")

    val isPushEnabled by BooleanProperty(PREF_ITEM_USAGE_PUSH_NOTIFICATIONS, true)

    /**
     * This is the only writable property. It is a var, so the count can be stored back under
     * PREF_REWARDED_AD_COUNT.
     */
    var rewardedAdCount by LongProperty(PREF_REWARDED_AD_COUNT, 0)

}
