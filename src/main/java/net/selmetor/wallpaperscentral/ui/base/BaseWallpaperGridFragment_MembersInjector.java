/*
 * Fills the wallpaperAdapter field of a BaseWallpaperGridFragment after the fragment has been
 * constructed. injectMembers takes one adapter from the provider and writes it through the static
 * injectWallpaperAdapter. Subclass injectors, such as CollectionFragment's, call that static
 * method directly so the base field is set along with their own fields. The type parameters only
 * carry the fragment's view model and binding types and do not change what is injected.
 */
package net.selmetor.wallpaperscentral.ui.base;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.ui.shared.WallpaperAdapter;

public final class BaseWallpaperGridFragment_MembersInjector<VM extends BaseWallpaperSectionViewModel, VB extends ViewDataBinding> implements MembersInjector<BaseWallpaperGridFragment<VM, VB>> {
  private final Provider<WallpaperAdapter> wallpaperAdapterProvider;

  public BaseWallpaperGridFragment_MembersInjector(
      Provider<WallpaperAdapter> wallpaperAdapterProvider) {
    this.wallpaperAdapterProvider = wallpaperAdapterProvider;
  }

  public static <VM extends BaseWallpaperSectionViewModel, VB extends ViewDataBinding> MembersInjector<BaseWallpaperGridFragment<VM, VB>> create(
      Provider<WallpaperAdapter> wallpaperAdapterProvider) {
    return new BaseWallpaperGridFragment_MembersInjector<VM, VB>(wallpaperAdapterProvider);
  }

  @Override
  public void injectMembers(BaseWallpaperGridFragment<VM, VB> instance) {
    injectWallpaperAdapter(instance, wallpaperAdapterProvider.get());
  }

  public static <VM extends BaseWallpaperSectionViewModel, VB extends ViewDataBinding> void injectWallpaperAdapter(
      BaseWallpaperGridFragment<VM, VB> instance, WallpaperAdapter wallpaperAdapter) {
    instance.wallpaperAdapter = wallpaperAdapter;
  }
}
