/*
 * Turns a BaseActivity into a LayoutInflater for injection. get() resolves the activity and
 * delegates through the static provideLayoutInflater to ActivityModule.INSTANCE.
 */
package net.selmetor.wallpaperscentral.di;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseActivity;

public final class ActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final Provider<BaseActivity<?, ?>> activityProvider;

  public ActivityModule_ProvideLayoutInflaterFactory(Provider<BaseActivity<?, ?>> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    // This class keeps no instance, so whether callers share one inflater depends only on what the
    // provider and module return on each call.
    return provideLayoutInflater(activityProvider.get());
  }

  public static ActivityModule_ProvideLayoutInflaterFactory create(
      Provider<BaseActivity<?, ?>> activityProvider) {
    return new ActivityModule_ProvideLayoutInflaterFactory(activityProvider);
  }

  public static LayoutInflater provideLayoutInflater(BaseActivity<?, ?> activity) {
    // A null inflater from the module is turned into a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideLayoutInflater(activity));
  }
}
