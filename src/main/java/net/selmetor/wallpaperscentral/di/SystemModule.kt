/*
 * Supplies Android system services for injection, each looked up on the BaseApplication instance
 * the graph provides. No method carries a scope, so every request repeats the lookup. The services
 * come from the application context and are not tied to any activity.
 */
package net.selmetor.wallpaperscentral.di

import android.app.ActivityManager
import android.app.DownloadManager
import android.app.NotificationManager
import android.app.WallpaperManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.PowerManager
import android.view.inputmethod.InputMethodManager
import dagger.Module
import dagger.Provides
import net.selmetor.wallpaperscentral.base.BaseApplication

/**
 * The system services, each taken from the application.
 */
@Module
object SystemModule {

    @Provides
    fun provideActivityManager(application: BaseApplication) =
        application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @Provides
    fun provideDevicePolicyManager(application: BaseApplication) =
        application.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager

    @Provides
    fun provideDownloadManager(application: BaseApplication) =
        application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @Provides
    fun provideInputMethodManager(application: BaseApplication) =
        application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @Provides
    fun provideNotificationManager(application: BaseApplication) =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    fun providePowerManager(application: BaseApplication) =
        application.getSystemService(Context.POWER_SERVICE) as PowerManager

    @Provides
    fun provideWallpaperManager(application: BaseApplication): WallpaperManager =
        WallpaperManager.getInstance(application)
}
