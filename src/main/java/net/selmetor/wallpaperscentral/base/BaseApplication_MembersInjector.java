/*
 * Fills the injected fields of a BaseApplication. injectMembers takes one value from each of the
 * three held providers and assigns it through a static inject method that writes the field
 * directly. Callers that have already resolved the values can use the static methods alone.
 */
package net.selmetor.wallpaperscentral.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.component.theme.ThemeChanger;
import net.selmetor.wallpaperscentral.ui.settings.SmartPrefs;

import timber.log.Timber;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<Timber.Tree> timberTreeProvider;

  private final Provider<ThemeChanger> themeChangerProvider;

  private final Provider<SmartPrefs> smartPrefsProvider;

  public BaseApplication_MembersInjector(Provider<Timber.Tree> timberTreeProvider,
      Provider<ThemeChanger> themeChangerProvider, Provider<SmartPrefs> smartPrefsProvider) {
    this.timberTreeProvider = timberTreeProvider;
    this.themeChangerProvider = themeChangerProvider;
    this.smartPrefsProvider = smartPrefsProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<Timber.Tree> timberTreeProvider, Provider<ThemeChanger> themeChangerProvider,
      Provider<SmartPrefs> smartPrefsProvider) {
    return new BaseApplication_MembersInjector(timberTreeProvider, themeChangerProvider, smartPrefsProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Reads the providers in a fixed order: tree, then theme changer, then prefs. A provider that
    // throws leaves the fields after it unset.
    injectTimberTree(instance, timberTreeProvider.get());
    injectThemeChanger(instance, themeChangerProvider.get());
    injectSmartPrefs(instance, smartPrefsProvider.get());
  }

  /**
   * Assigns the field directly, so it only compiles while timberTree, themeChanger and smartPrefs
   * stay visible from this package. Any earlier value is overwritten.
   */
  public static void injectTimberTree(BaseApplication instance, Timber.Tree timberTree) {
    instance.timberTree = timberTree;
  }

  public static void injectThemeChanger(BaseApplication instance, ThemeChanger themeChanger) {
    instance.themeChanger = themeChanger;
  }

  public static void injectSmartPrefs(BaseApplication instance, SmartPrefs smartPrefs) {
    instance.smartPrefs = smartPrefs;
  }
}
