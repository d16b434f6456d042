/*
 * Supplies EE objects through the Factory interface. One factory object is shared and held lazily
 * in InstanceHolder, and every get call builds a new EE with the no-argument constructor.
 */
package net.selmetor.wallpaperscentral.ui.ee;

import dagger.internal.Factory;

public final class EE_Factory implements Factory<EE> {
  @Override
  public EE get() {
    return newInstance();
  }

  public static EE_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EE newInstance() {
    return new EE();
  }

  private static final class InstanceHolder {
    private static final EE_Factory INSTANCE = new EE_Factory();
  }
}
