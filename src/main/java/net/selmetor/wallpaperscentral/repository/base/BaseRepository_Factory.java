/*
 * Makes BaseRepository objects, which take no dependencies. create returns one shared factory,
 * held in a holder class that is initialised lazily, while get builds a new BaseRepository on each
 * call.
 */
package net.selmetor.wallpaperscentral.repository.base;

import dagger.internal.Factory;

public final class BaseRepository_Factory implements Factory<BaseRepository> {
  @Override
  public BaseRepository get() {
    return newInstance();
  }

  public static BaseRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseRepository newInstance() {
    return new BaseRepository();
  }

  private static final class InstanceHolder {
    private static final BaseRepository_Factory INSTANCE = new BaseRepository_Factory();
  }
}
