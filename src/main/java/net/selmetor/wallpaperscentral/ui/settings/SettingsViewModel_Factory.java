/*
 * Builds SettingsViewModel instances for Dagger. get() takes a FavoritesMemoryCache, a
 * ToastFactory, a SmartPrefs and a ThemeChanger from their providers and passes them to the
 * constructor through newInstance. It then sets the Application held by the base view model. The
 * five providers are kept from construction and queried again on every get(), so each view model
 * receives whatever instances the providers' scoping yields.
 */
package net.selmetor.wallpaperscentral.ui.settings;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseViewModel_MembersInjector;
import net.selmetor.wallpaperscentral.component.theme.ThemeChanger;
import net.selmetor.wallpaperscentral.component.ui.ToastFactory;
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider;

  private final Provider<ToastFactory> toastFactoryProvider;

  private final Provider<SmartPrefs> smartPrefsProvider;

  private final Provider<ThemeChanger> themeChangerProvider;

  private final Provider<Application> applicationProvider;

  public SettingsViewModel_Factory(Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<ToastFactory> toastFactoryProvider, Provider<SmartPrefs> smartPrefsProvider,
      Provider<ThemeChanger> themeChangerProvider, Provider<Application> applicationProvider) {
    this.favoritesMemoryCacheProvider = favoritesMemoryCacheProvider;
    this.toastFactoryProvider = toastFactoryProvider;
    this.smartPrefsProvider = smartPrefsProvider;
    this.themeChangerProvider = themeChangerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The argument order matches the constructor's parameter list exactly: cache, toast factory,
    // preferences, theme changer.
    SettingsViewModel instance = newInstance(favoritesMemoryCacheProvider.get(), toastFactoryProvider.get(), smartPrefsProvider.get(), themeChangerProvider.get());
    // Runs after construction because it writes into the finished instance. Without this step the
    // view model would get no Application from this factory.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SettingsViewModel_Factory create(
      Provider<FavoritesMemoryCache> favoritesMemoryCacheProvider,
      Provider<ToastFactory> toastFactoryProvider, Provider<SmartPrefs> smartPrefsProvider,
      Provider<ThemeChanger> themeChangerProvider, Provider<Application> applicationProvider) {
    return new SettingsViewModel_Factory(favoritesMemoryCacheProvider, toastFactoryProvider, smartPrefsProvider, themeChangerProvider, applicationProvider);
  }

  /**
   * Constructor-only path: the returned view model still needs its Application injected, for
   * example through SettingsViewModel_MembersInjector.
   */
  public static SettingsViewModel newInstance(FavoritesMemoryCache favoritesMemoryCache,
      ToastFactory toastFactory, SmartPrefs smartPrefs, ThemeChanger themeChanger) {
    return new SettingsViewModel(favoritesMemoryCache, toastFactory, smartPrefs, themeChanger);
  }
}
