/*
 * Fills in the injected fields of an existing SearchFragment. The WallpaperAdapter goes through
 * the base grid fragment's injector, because that field belongs to the base class. The
 * CategoryAdapter and InputMethodManager are assigned directly to fields that this package can
 * see. Each injectMembers call asks every provider for a fresh value, so the instances a fragment
 * receives depend on the providers' scoping. The static inject methods allow the same assignments
 * to be made one at a time without a provider.
 */
package net.selmetor.wallpaperscentral.ui.search;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperGridFragment_MembersInjector;
import net.selmetor.wallpaperscentral.ui.search.categories.CategoryAdapter;
import net.selmetor.wallpaperscentral.ui.shared.WallpaperAdapter;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<WallpaperAdapter> wallpaperAdapterProvider;

  private final Provider<CategoryAdapter> categoryAdapterProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public SearchFragment_MembersInjector(Provider<WallpaperAdapter> wallpaperAdapterProvider,
      Provider<CategoryAdapter> categoryAdapterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.wallpaperAdapterProvider = wallpaperAdapterProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<WallpaperAdapter> wallpaperAdapterProvider,
      Provider<CategoryAdapter> categoryAdapterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new SearchFragment_MembersInjector(wallpaperAdapterProvider, categoryAdapterProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The wallpaper adapter field is declared on the base grid fragment, so its own injector sets
    // it rather than this class.
    BaseWallpaperGridFragment_MembersInjector.injectWallpaperAdapter(instance, wallpaperAdapterProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  public static void injectCategoryAdapter(SearchFragment instance,
      CategoryAdapter categoryAdapter) {
    // Plain field write with no null check. It compiles only because the field is not private and
    // this class shares the fragment's package.
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectInputMethodManager(SearchFragment instance,
      InputMethodManager inputMethodManager) {
    // Same direct assignment as above. A null argument is stored as is.
    instance.inputMethodManager = inputMethodManager;
  }
}
