/*
 * Adapts ActivityModule's provideBaseActivity to Dagger's Factory interface. get() takes an
 * Activity from the injected provider and passes it to the static method, which asks
 * ActivityModule.INSTANCE for the matching BaseActivity and rejects a null result.
 */
package net.selmetor.wallpaperscentral.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseActivity;

public final class ActivityModule_ProvideBaseActivityFactory implements Factory<BaseActivity<?, ?>> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideBaseActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity<?, ?> get() {
    // Nothing is cached, so each call asks the provider again and reruns the module method.
    return provideBaseActivity(activityProvider.get());
  }

  public static ActivityModule_ProvideBaseActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideBaseActivityFactory(activityProvider);
  }

  public static BaseActivity<?, ?> provideBaseActivity(Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing activity fails here at injection.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideBaseActivity(activity));
  }
}
