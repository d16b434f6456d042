/*
 * Declares the entry point through which a component injects members into a RemoveAdsFragment.
 */
package net.selmetor.wallpaperscentral.purchase;

public interface RemoveAdsFragment_GeneratedInjector {
  void injectRemoveAdsFragment(RemoveAdsFragment removeAdsFragment);
}
