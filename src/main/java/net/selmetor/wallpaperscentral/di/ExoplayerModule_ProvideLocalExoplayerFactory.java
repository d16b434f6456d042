/*
 * Produces the SimpleExoPlayer returned by ExoplayerModule's provideLocalExoplayer. get() takes a
 * Context from its provider and passes it to the static method, which asks
 * ExoplayerModule.INSTANCE for the player and throws on null.
 */
package net.selmetor.wallpaperscentral.di;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoplayerModule_ProvideLocalExoplayerFactory implements Factory<SimpleExoPlayer> {
  private final Provider<Context> contextProvider;

  public ExoplayerModule_ProvideLocalExoplayerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // Nothing is stored, so calling get() twice runs the module twice. If the module builds a new
    // player each time, each one needs its own release.
    return provideLocalExoplayer(contextProvider.get());
  }

  public static ExoplayerModule_ProvideLocalExoplayerFactory create(
      Provider<Context> contextProvider) {
    return new ExoplayerModule_ProvideLocalExoplayerFactory(contextProvider);
  }

  public static SimpleExoPlayer provideLocalExoplayer(Context context) {
    return Preconditions.checkNotNullFromProvides(ExoplayerModule.INSTANCE.provideLocalExoplayer(context));
  }
}
