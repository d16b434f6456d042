/*
 * Declares the entry point a component implements to inject a CollectionFragment.
 */
package net.selmetor.wallpaperscentral.ui.collection;

public interface CollectionFragment_GeneratedInjector {
  void injectCollectionFragment(CollectionFragment collectionFragment);
}
