/*
 * Fills a CollectionsFragment's collectionAdapter field. injectMembers pulls an adapter from the
 * stored provider and passes it to the static setter, which other injection code can also call
 * directly.
 */
package net.selmetor.wallpaperscentral.ui.collections;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionsFragment_MembersInjector implements MembersInjector<CollectionsFragment> {
  private final Provider<CollectionAdapter> collectionAdapterProvider;

  public CollectionsFragment_MembersInjector(Provider<CollectionAdapter> collectionAdapterProvider) {
    this.collectionAdapterProvider = collectionAdapterProvider;
  }

  public static MembersInjector<CollectionsFragment> create(
      Provider<CollectionAdapter> collectionAdapterProvider) {
    return new CollectionsFragment_MembersInjector(collectionAdapterProvider);
  }

  @Override
  public void injectMembers(CollectionsFragment instance) {
    // The provider is asked again on each call, so whether fragments share one adapter depends on
    // how that provider is bound.
    injectCollectionAdapter(instance, collectionAdapterProvider.get());
  }

  public static void injectCollectionAdapter(CollectionsFragment instance,
      CollectionAdapter collectionAdapter) {
    instance.collectionAdapter = collectionAdapter;
  }
}
