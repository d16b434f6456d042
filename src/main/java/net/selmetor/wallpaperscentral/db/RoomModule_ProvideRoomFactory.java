/*
 * Builds an AppDatabase from the application Context through RoomModule.provideRoom. Nothing is
 * cached here: every get calls the module again, so reusing one database depends on how this
 * factory is wrapped.
 */
package net.selmetor.wallpaperscentral.db;

import android.content.Context;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger's factory for RoomModule.provideRoom.
 */
public final class RoomModule_ProvideRoomFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideRoom(contextProvider.get());
  }

  public static RoomModule_ProvideRoomFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomFactory(contextProvider);
  }

  public static AppDatabase provideRoom(@ApplicationContext Context context) {
    // A null from the module throws here rather than reaching the consumer.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRoom(context));
  }
}
