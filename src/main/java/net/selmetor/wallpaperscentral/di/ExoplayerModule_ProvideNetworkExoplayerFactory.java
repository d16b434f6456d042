/*
 * Produces the SimpleExoPlayer returned by ExoplayerModule's provideNetworkExoplayer. It has the
 * same shape as the local-player factory: a Context goes in through the provider, the static
 * method queries ExoplayerModule.INSTANCE, and it returns only a non-null player.
 */
package net.selmetor.wallpaperscentral.di;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoplayerModule_ProvideNetworkExoplayerFactory implements Factory<SimpleExoPlayer> {
  private final Provider<Context> contextProvider;

  public ExoplayerModule_ProvideNetworkExoplayerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    return provideNetworkExoplayer(contextProvider.get());
  }

  public static ExoplayerModule_ProvideNetworkExoplayerFactory create(
      Provider<Context> contextProvider) {
    return new ExoplayerModule_ProvideNetworkExoplayerFactory(contextProvider);
  }

  public static SimpleExoPlayer provideNetworkExoplayer(Context context) {
    // Both player factories return the same type and differ only in this module call.
    return Preconditions.checkNotNullFromProvides(ExoplayerModule.INSTANCE.provideNetworkExoplayer(context));
  }
}
