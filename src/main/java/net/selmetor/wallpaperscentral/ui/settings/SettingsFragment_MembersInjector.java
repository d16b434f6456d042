/*
 * Injects a SettingsFragment's LinkHandler and SmartPrefs by writing them straight into its
 * fields, with the link handler set first. Each provider is queried once per injectMembers call.
 * The static inject methods perform the same writes without providers.
 */
package net.selmetor.wallpaperscentral.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.component.intent.LinkHandler;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<LinkHandler> linkHandlerProvider;

  private final Provider<SmartPrefs> smartPrefsProvider;

  public SettingsFragment_MembersInjector(Provider<LinkHandler> linkHandlerProvider,
      Provider<SmartPrefs> smartPrefsProvider) {
    this.linkHandlerProvider = linkHandlerProvider;
    this.smartPrefsProvider = smartPrefsProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<LinkHandler> linkHandlerProvider,
      Provider<SmartPrefs> smartPrefsProvider) {
    return new SettingsFragment_MembersInjector(linkHandlerProvider, smartPrefsProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectLinkHandler(instance, linkHandlerProvider.get());
    injectSmartPrefs(instance, smartPrefsProvider.get());
  }

  /**
   * Plain field assignment with no null check. It relies on the field being visible to this
   * package.
   */
  public static void injectLinkHandler(SettingsFragment instance, LinkHandler linkHandler) {
    instance.linkHandler = linkHandler;
  }

  /**
   * Same direct write for the preferences wrapper. A null argument is stored unchanged.
   */
  public static void injectSmartPrefs(SettingsFragment instance, SmartPrefs smartPrefs) {
    instance.smartPrefs = smartPrefs;
  }
}
