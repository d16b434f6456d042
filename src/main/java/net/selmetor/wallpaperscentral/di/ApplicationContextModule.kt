/*
 * Dagger module that builds app-wide objects from the application Context: the BaseApplication,
 * its Resources, its ContentResolver and the default SharedPreferences. None of these providers is
 * scoped, so each injection calls them again.
 */
package net.selmetor.wallpaperscentral.di

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import net.selmetor.wallpaperscentral.base.BaseApplication

@Module
object ApplicationContextModule {

    @Provides
    fun provideApplication(@ApplicationContext context: Context): BaseApplication {
        // The cast throws ClassCastException if the application class is not a BaseApplication.
        return context.applicationContext as BaseApplication
    }

    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources {
        return context.resources
    }

    @Provides
    fun provideContentResolver(@ApplicationContext context: Context): ContentResolver {
        return context.contentResolver
    }

    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
}
