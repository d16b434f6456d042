/*
 * Supplies CollectionAdapter instances to Dagger. get delegates to newInstance, which builds a new
 * adapter on every call, while create always hands back one shared factory object.
 */
package net.selmetor.wallpaperscentral.ui.collections;

import dagger.internal.Factory;

public final class CollectionAdapter_Factory implements Factory<CollectionAdapter> {
  @Override
  public CollectionAdapter get() {
    return newInstance();
  }

  public static CollectionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectionAdapter newInstance() {
    return new CollectionAdapter();
  }

  /**
   * Holder class that builds the single factory the first time create reads INSTANCE, through
   * Java's lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final CollectionAdapter_Factory INSTANCE = new CollectionAdapter_Factory();
  }
}
