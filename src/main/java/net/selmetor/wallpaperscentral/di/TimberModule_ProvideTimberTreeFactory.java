/*
 * Provides a Timber.Tree that needs no inputs. get() and provideTimberTree() both ask
 * TimberModule.INSTANCE for the tree and throw on null.
 */
package net.selmetor.wallpaperscentral.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

public final class TimberModule_ProvideTimberTreeFactory implements Factory<Timber.Tree> {
  @Override
  public Timber.Tree get() {
    return provideTimberTree();
  }

  /**
   * The factory has no state, so create() returns one shared instance instead of allocating a new
   * one.
   */
  public static TimberModule_ProvideTimberTreeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Timber.Tree provideTimberTree() {
    return Preconditions.checkNotNullFromProvides(TimberModule.INSTANCE.provideTimberTree());
  }

  /**
   * The JVM initializes this holder on its first access, which builds the shared factory lazily
   * and in a thread-safe way.
   */
  private static final class InstanceHolder {
    private static final TimberModule_ProvideTimberTreeFactory INSTANCE = new TimberModule_ProvideTimberTreeFactory();
  }
}
