/*
 * Declares the single call the dependency graph uses to inject a SettingsFragment.
 */
package net.selmetor.wallpaperscentral.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
