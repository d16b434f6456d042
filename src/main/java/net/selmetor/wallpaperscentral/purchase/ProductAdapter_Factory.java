/*
 * Supplies new ProductAdapter instances, which need no dependencies. create() returns one shared
 * factory that InstanceHolder builds lazily on first use, while every get() call builds a fresh
 * adapter.
 */
package net.selmetor.wallpaperscentral.purchase;

import dagger.internal.Factory;

public final class ProductAdapter_Factory implements Factory<ProductAdapter> {
  @Override
  public ProductAdapter get() {
    return newInstance();
  }

  public static ProductAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductAdapter newInstance() {
    return new ProductAdapter();
  }

  private static final class InstanceHolder {
    private static final ProductAdapter_Factory INSTANCE = new ProductAdapter_Factory();
  }
}
