package net.selmetor.wallpaperscentral.ui.home;

/** Generated dependency entry point for {@link HomeFragment}. */
public interface HomeFragment_GeneratedInjector {
  /**
   * Fills the injected fields of an existing HomeFragment instance.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
