/*
 * Sets the injected fields of a CollectionFragment: the wallpaperAdapter it inherits from
 * BaseWallpaperGridFragment, and its own linkHandler. injectMembers fetches one value from each
 * provider. It writes the adapter first, using the base class injector's static method, and then
 * the link handler. create and the constructor only store the providers, so nothing is resolved
 * until injectMembers runs on a fragment.
 */
package net.selmetor.wallpaperscentral.ui.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.component.intent.LinkHandler;
import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperGridFragment_MembersInjector;
import net.selmetor.wallpaperscentral.ui.shared.WallpaperAdapter;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  private final Provider<WallpaperAdapter> wallpaperAdapterProvider;

  private final Provider<LinkHandler> linkHandlerProvider;

  public CollectionFragment_MembersInjector(Provider<WallpaperAdapter> wallpaperAdapterProvider,
      Provider<LinkHandler> linkHandlerProvider) {
    this.wallpaperAdapterProvider = wallpaperAdapterProvider;
    this.linkHandlerProvider = linkHandlerProvider;
  }

  public static MembersInjector<CollectionFragment> create(
      Provider<WallpaperAdapter> wallpaperAdapterProvider,
      Provider<LinkHandler> linkHandlerProvider) {
    return new CollectionFragment_MembersInjector(wallpaperAdapterProvider, linkHandlerProvider);
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    // Delegating to the base injector keeps the inherited field set, because this class injects
    // CollectionFragment rather than its parent type.
    BaseWallpaperGridFragment_MembersInjector.injectWallpaperAdapter(instance, wallpaperAdapterProvider.get());
    injectLinkHandler(instance, linkHandlerProvider.get());
  }

  public static void injectLinkHandler(CollectionFragment instance, LinkHandler linkHandler) {
    instance.linkHandler = linkHandler;
  }
}
