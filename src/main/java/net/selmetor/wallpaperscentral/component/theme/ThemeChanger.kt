/*
 * Maps one of four theme keys to an AppCompat default night mode, applied process-wide through
 * AppCompatDelegate.
 */
package net.selmetor.wallpaperscentral.component.theme

import androidx.annotation.StringDef
import androidx.appcompat.app.AppCompatDelegate
import javax.inject.Inject

class ThemeChanger @Inject constructor() {

    fun changeTheme(@Theme mode: String) {
        // A string outside the four constants matches no branch and leaves the current night mode
        // unchanged.
        when (mode) {
            SYSTEM -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
            DARK -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )
            LIGHT -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )
            AUTOMATIC -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_AUTO_TIME
            )
        }
    }

    companion object {
        const val SYSTEM = "system"
        const val DARK = "dark"
        const val LIGHT = "light"
        const val AUTOMATIC = "automatic"

        @StringDef(SYSTEM, DARK, LIGHT, AUTOMATIC)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Theme
    }
}
