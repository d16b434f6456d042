/*
 * Fills the two injected fields of an existing FeedFragment from stored providers. injectMembers
 * calls get on both providers each time it runs. It sets the wallpaper adapter through
 * BaseWallpaperGridFragment_MembersInjector, which writes that base-class field, and then sets
 * adGridConverter with this class's own static setter.
 */
package net.selmetor.wallpaperscentral.ui.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperGridFragment_MembersInjector;
import net.selmetor.wallpaperscentral.ui.shared.AdGridConverter;
import net.selmetor.wallpaperscentral.ui.shared.WallpaperAdapter;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<WallpaperAdapter> wallpaperAdapterProvider;

  private final Provider<AdGridConverter> adGridConverterProvider;

  public FeedFragment_MembersInjector(Provider<WallpaperAdapter> wallpaperAdapterProvider,
      Provider<AdGridConverter> adGridConverterProvider) {
    this.wallpaperAdapterProvider = wallpaperAdapterProvider;
    this.adGridConverterProvider = adGridConverterProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<WallpaperAdapter> wallpaperAdapterProvider,
      Provider<AdGridConverter> adGridConverterProvider) {
    return new FeedFragment_MembersInjector(wallpaperAdapterProvider, adGridConverterProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // HomeFragment_MembersInjector calls the same base helper, so both fragments get their adapter
    // through one piece of code.
    BaseWallpaperGridFragment_MembersInjector.injectWallpaperAdapter(instance, wallpaperAdapterProvider.get());
    injectAdGridConverter(instance, adGridConverterProvider.get());
  }

  /**
   * Writes the field as given, with no null check. It is callable without a provider.
   */
  public static void injectAdGridConverter(FeedFragment instance, AdGridConverter adGridConverter) {
    instance.adGridConverter = adGridConverter;
  }
}
