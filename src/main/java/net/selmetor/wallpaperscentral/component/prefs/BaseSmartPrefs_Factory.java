/*
 * Builds BaseSmartPrefs objects around a SharedPreferences instance taken from an injected
 * provider. get fetches the preferences and delegates construction to newInstance, returning a new
 * wrapper on each call.
 */
package net.selmetor.wallpaperscentral.component.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseSmartPrefs_Factory implements Factory<BaseSmartPrefs> {
  private final Provider<SharedPreferences> preferencesProvider;

  public BaseSmartPrefs_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BaseSmartPrefs get() {
    // This factory keeps no reference between calls, so whether two wrappers share one
    // SharedPreferences depends only on what the provider returns.
    return newInstance(preferencesProvider.get());
  }

  public static BaseSmartPrefs_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new BaseSmartPrefs_Factory(preferencesProvider);
  }

  public static BaseSmartPrefs newInstance(SharedPreferences preferences) {
    return new BaseSmartPrefs(preferences);
  }
}
