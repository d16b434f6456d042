/*
 * Declares the single call the dependency graph uses to inject a SearchFragment.
 */
package net.selmetor.wallpaperscentral.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
