/*
 * Declares the hook a Hilt component uses to fill a CollectionsFragment's injected fields.
 */
package net.selmetor.wallpaperscentral.ui.collections;

public interface CollectionsFragment_GeneratedInjector {
  void injectCollectionsFragment(CollectionsFragment collectionsFragment);
}
