/*
 * Backs Kotlin delegated properties with SharedPreferences: subclasses declare fields through
 * StringProperty, BooleanProperty or LongProperty, each bound to one key and default. Every read
 * goes straight to the injected preferences, and every write is queued through apply, so these
 * objects cache no value.
 */
package net.selmetor.wallpaperscentral.component.prefs

import android.content.SharedPreferences
import javax.inject.Inject
import kotlin.reflect.KProperty

open class BaseSmartPrefs @Inject constructor(private val preferences: SharedPreferences) {


    /**
     * Inner, so each delegate reaches the enclosing instance's preferences. The operators take
     * BaseSmartPrefs as receiver, so delegation compiles only inside BaseSmartPrefs or its
     * subclasses.
     */
    inner class StringProperty(
        private val key: String,
        private val defaultValue: String
    ) {
        operator fun getValue(baseSmartPrefs: BaseSmartPrefs, prop: KProperty<*>): String {
            // The elvis operator returns the default if the platform call yields null.
            return preferences.getString(key, defaultValue) ?: defaultValue
        }

        operator fun setValue(baseSmartPrefs: BaseSmartPrefs, prop: KProperty<*>, newValue: String) =
            preferences.edit().putString(key, newValue).apply()

    }

    inner class BooleanProperty(
        private val key: String,
        private val defaultValue: Boolean
    ) {
        operator fun getValue(baseSmartPrefs: BaseSmartPrefs, prop: KProperty<*>): Boolean {
            return preferences.getBoolean(key, defaultValue)
        }

        operator fun setValue(baseSmartPrefs: BaseSmartPrefs, prop: KProperty<*>, newValue: Boolean) =
            preferences.edit().putBoolean(key, newValue).apply()

    }

    inner class LongProperty(
        private val key: String,
        private val defaultValue: Long
    ) {
        operator fun getValue(baseSmartPrefs: BaseSmartPrefs, prop: KProperty<*>): Long {
            return preferences.getLong(key, defaultValue)
        }

        operator fun setValue(baseSmartPrefs: BaseSmartPrefs, prop: KProperty<*>, newValue: Long) =
            preferences.edit().putLong(key, newValue).apply()

    }
}
