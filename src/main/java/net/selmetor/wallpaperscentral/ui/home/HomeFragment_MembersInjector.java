/*
 * Fills five injected fields of an existing HomeFragment, one for each stored provider.
 * injectMembers calls get on the providers in a fixed order: wallpaper adapter, top menu adapter,
 * link handler, auth manager, grid converter. The wallpaper adapter goes through
 * BaseWallpaperGridFragment_MembersInjector, which writes that base-class field. The other four
 * are written by this class's static setters, and callers can also use those setters on their own
 * with a ready value.
 */
package net.selmetor.wallpaperscentral.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager;
import net.selmetor.wallpaperscentral.component.intent.LinkHandler;
import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperGridFragment_MembersInjector;
import net.selmetor.wallpaperscentral.ui.home.topmenu.TopMenuAdapter;
import net.selmetor.wallpaperscentral.ui.shared.AdGridConverter;
import net.selmetor.wallpaperscentral.ui.shared.WallpaperAdapter;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<WallpaperAdapter> wallpaperAdapterProvider;

  private final Provider<TopMenuAdapter> topMenuAdapterProvider;

  private final Provider<LinkHandler> linkHandlerProvider;

  private final Provider<FirebaseAuthManager> authManagerProvider;

  private final Provider<AdGridConverter> adGridConverterProvider;

  /**
   * The providers are only stored here, and none is resolved until injectMembers runs.
   */
  public HomeFragment_MembersInjector(Provider<WallpaperAdapter> wallpaperAdapterProvider,
      Provider<TopMenuAdapter> topMenuAdapterProvider, Provider<LinkHandler> linkHandlerProvider,
      Provider<FirebaseAuthManager> authManagerProvider,
      Provider<AdGridConverter> adGridConverterProvider) {
    this.wallpaperAdapterProvider = wallpaperAdapterProvider;
    this.topMenuAdapterProvider = topMenuAdapterProvider;
    this.linkHandlerProvider = linkHandlerProvider;
    this.authManagerProvider = authManagerProvider;
    this.adGridConverterProvider = adGridConverterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<WallpaperAdapter> wallpaperAdapterProvider,
      Provider<TopMenuAdapter> topMenuAdapterProvider, Provider<LinkHandler> linkHandlerProvider,
      Provider<FirebaseAuthManager> authManagerProvider,
      Provider<AdGridConverter> adGridConverterProvider) {
    return new HomeFragment_MembersInjector(wallpaperAdapterProvider, topMenuAdapterProvider, linkHandlerProvider, authManagerProvider, adGridConverterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // This is the same base helper FeedFragment_MembersInjector uses, so both grid fragments
    // receive their adapter in one way.
    BaseWallpaperGridFragment_MembersInjector.injectWallpaperAdapter(instance, wallpaperAdapterProvider.get());
    injectTopMenuAdapter(instance, topMenuAdapterProvider.get());
    injectLinkHandler(instance, linkHandlerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectAdGridConverter(instance, adGridConverterProvider.get());
  }

  /**
   * This setter and the three below are each a single field write with no null check. Each field
   * must be reachable from this package.
   */
  public static void injectTopMenuAdapter(HomeFragment instance, TopMenuAdapter topMenuAdapter) {
    instance.topMenuAdapter = topMenuAdapter;
  }

  public static void injectLinkHandler(HomeFragment instance, LinkHandler linkHandler) {
    instance.linkHandler = linkHandler;
  }

  public static void injectAuthManager(HomeFragment instance, FirebaseAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAdGridConverter(HomeFragment instance, AdGridConverter adGridConverter) {
    instance.adGridConverter = adGridConverter;
  }
}
