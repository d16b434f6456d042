/*
 * Dagger module that turns the injected Activity into a BaseActivity and hands out that activity's
 * view model, support fragment manager and layout inflater. The other three providers take the
 * BaseActivity from provideBaseActivity, so an activity of any other type fails at that first
 * step.
 */
package net.selmetor.wallpaperscentral.di

import android.app.Activity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides
import net.selmetor.wallpaperscentral.base.BaseActivity
import net.selmetor.wallpaperscentral.base.BaseViewModel

@Module
object ActivityModule {

    @Provides
    fun provideBaseActivity(activity: Activity): BaseActivity<*, *> {
        if (activity is BaseActivity<*, *>) {
            return activity
        }
        // Throwing here instead of returning null makes injection into any other kind of activity
        // fail at once.
        throw IllegalStateException("Each provided activity must be an instance of BaseActivity")
    }

    @Provides
    fun provideViewModel(activity: BaseActivity<*, *>): BaseViewModel {
        return activity.viewModel
    }

    @Provides
    fun provideFragmentManager(activity: BaseActivity<*, *>): androidx.fragment.app.FragmentManager {
        return activity.supportFragmentManager
    }

    @Provides
    fun provideLayoutInflater(activity: BaseActivity<*, *>): LayoutInflater {
        return activity.layoutInflater
    }
}
