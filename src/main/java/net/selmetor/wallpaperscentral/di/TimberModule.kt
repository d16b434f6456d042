/*
 * Dagger module that provides one app-wide Timber tree. It logs like DebugTree but drops VERBOSE
 * and DEBUG messages.
 */
package net.selmetor.wallpaperscentral.di

import android.util.Log
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import timber.log.Timber

@Module
object TimberModule {

    @Provides
    @Singleton
    fun provideTimberTree(): Timber.Tree {

        return object : Timber.DebugTree() {
            override fun isLoggable(tag: String?, priority: Int) =
                priority >= Log.INFO
        }
    }
}
