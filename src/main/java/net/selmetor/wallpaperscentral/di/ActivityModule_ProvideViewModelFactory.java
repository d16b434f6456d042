/*
 * Yields the BaseViewModel tied to a BaseActivity. get() resolves the activity, and the static
 * provideViewModel asks ActivityModule.INSTANCE for its view model, failing fast on null.
 */
package net.selmetor.wallpaperscentral.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseActivity;
import net.selmetor.wallpaperscentral.base.BaseViewModel;

public final class ActivityModule_ProvideViewModelFactory implements Factory<BaseViewModel> {
  private final Provider<BaseActivity<?, ?>> activityProvider;

  public ActivityModule_ProvideViewModelFactory(Provider<BaseActivity<?, ?>> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseViewModel get() {
    // No reuse is added here: two calls perform two activity lookups and two module calls, and
    // return whatever the module gives each time.
    return provideViewModel(activityProvider.get());
  }

  public static ActivityModule_ProvideViewModelFactory create(
      Provider<BaseActivity<?, ?>> activityProvider) {
    return new ActivityModule_ProvideViewModelFactory(activityProvider);
  }

  public static BaseViewModel provideViewModel(BaseActivity<?, ?> activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideViewModel(activity));
  }
}
