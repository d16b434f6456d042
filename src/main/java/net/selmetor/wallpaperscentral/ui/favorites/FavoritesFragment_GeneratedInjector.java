package net.selmetor.wallpaperscentral.ui.favorites;

/** Generated dependency entry point for {@link FavoritesFragment}. */
public interface FavoritesFragment_GeneratedInjector {
  /**
   * Fills the injected fields of an existing FavoritesFragment instance.
   */
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
