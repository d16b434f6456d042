/*
 * Sets up app-wide services once at process start: it applies the saved theme, then initializes
 * Joda-Time, logging and a default Rx error handler, and finally push notifications and AdMob.
 * Hilt fills the injected fields during super.onCreate, so they must not be used before that call.
 */
package net.selmetor.wallpaperscentral.base

import com.google.android.gms.ads.MobileAds
import com.onesignal.OneSignal

import dagger.hilt.android.HiltAndroidApp

import java.util.TimeZone

import javax.inject.Inject

import net.danlew.android.joda.JodaTimeAndroid
import net.selmetor.wallpaperscentral.common.rx.RxDefaultErrorHandler
import net.selmetor.wallpaperscentral.component.theme.ThemeChanger
import net.selmetor.wallpaperscentral.ui.settings.SmartPrefs

import org.joda.time.DateTimeZone

import timber.log.Timber

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {

    companion object {
        private const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    }

    @Inject
    lateinit var smartPrefs: SmartPrefs

    @Inject
    lateinit var themeChanger: ThemeChanger

    @Inject
    lateinit var timberTree: Timber.Tree


    override fun onCreate() {
        super.onCreate()

        themeChanger.changeTheme(smartPrefs.appTheme)

        JodaTimeAndroid.init(this)
        Timber.plant(timberTree)

        // Aligns Joda's default zone with the device's current time zone, so DateTime values use
        // local time.
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()))

        RxDefaultErrorHandler.setup()

        setupPushNotifications()
        setupAdMob()
    }

    private fun setupPushNotifications() {
        OneSignal.setLogLevel(
            OneSignal.LOG_LEVEL.VERBOSE,
            OneSignal.LOG_LEVEL.NONE
        )

        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
        // Push stays disabled while the user has it turned off in preferences.
        OneSignal.disablePush(!smartPrefs.isPushEnabled)
    }

    private fun setupAdMob() {
        MobileAds.initialize(this)
    }

}
