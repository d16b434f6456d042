/*
 * Supplies ThemeChanger objects, which need no dependencies. The factory therefore holds no state,
 * and create always returns one shared factory.
 */
package net.selmetor.wallpaperscentral.component.theme;

import dagger.internal.Factory;

public final class ThemeChanger_Factory implements Factory<ThemeChanger> {
  @Override
  public ThemeChanger get() {
    return newInstance();
  }

  public static ThemeChanger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThemeChanger newInstance() {
    return new ThemeChanger();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, relying
   * on the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final ThemeChanger_Factory INSTANCE = new ThemeChanger_Factory();
  }
}
