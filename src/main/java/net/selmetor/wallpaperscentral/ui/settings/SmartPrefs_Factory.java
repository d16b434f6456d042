/*
 * Creates SmartPrefs objects around a SharedPreferences taken from the provider. No field
 * injection follows construction. Every get() asks the provider again and builds a new SmartPrefs.
 */
package net.selmetor.wallpaperscentral.ui.settings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartPrefs_Factory implements Factory<SmartPrefs> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SmartPrefs_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SmartPrefs get() {
    return newInstance(preferencesProvider.get());
  }

  public static SmartPrefs_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new SmartPrefs_Factory(preferencesProvider);
  }

  /**
   * Builds a SmartPrefs directly from a given SharedPreferences, bypassing the provider.
   */
  public static SmartPrefs newInstance(SharedPreferences preferences) {
    return new SmartPrefs(preferences);
  }
}
