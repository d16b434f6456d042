/*
 * Supplies a FragmentManager for injection. get() first resolves the BaseActivity from its
 * provider, then the static provideFragmentManager hands it to ActivityModule.INSTANCE and returns
 * the result only if it is non-null. The BaseActivity binding must therefore be resolvable before
 * this factory can produce anything.
 */
package net.selmetor.wallpaperscentral.di;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseActivity;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<BaseActivity<?, ?>> activityProvider;

  public ActivityModule_ProvideFragmentManagerFactory(
      Provider<BaseActivity<?, ?>> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(activityProvider.get());
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(
      Provider<BaseActivity<?, ?>> activityProvider) {
    return new ActivityModule_ProvideFragmentManagerFactory(activityProvider);
  }

  /**
   * Static, so code that already holds a BaseActivity can get the manager without building a
   * factory. A null from the module becomes a NullPointerException.
   */
  public static FragmentManager provideFragmentManager(BaseActivity<?, ?> activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideFragmentManager(activity));
  }
}
