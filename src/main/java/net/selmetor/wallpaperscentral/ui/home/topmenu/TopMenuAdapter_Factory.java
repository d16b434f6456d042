/*
 * Supplies TopMenuAdapter instances through Dagger's Factory contract; create returns one shared
 * factory held lazily in InstanceHolder, while each get call builds a fresh adapter that needs no
 * dependencies.
 */
package net.selmetor.wallpaperscentral.ui.home.topmenu;

import dagger.internal.Factory;

public final class TopMenuAdapter_Factory implements Factory<TopMenuAdapter> {
  @Override
  public TopMenuAdapter get() {
    return newInstance();
  }

  public static TopMenuAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopMenuAdapter newInstance() {
    return new TopMenuAdapter();
  }

  private static final class InstanceHolder {
    private static final TopMenuAdapter_Factory INSTANCE = new TopMenuAdapter_Factory();
  }
}
