/*
 * Creates LivePreviewPlayerHandler for Dagger by passing a Context and a SimpleExoPlayer from
 * their providers to the constructor, with no member injection afterwards. Each get() returns a
 * new handler; whether the player instance is shared depends on how its provider is bound.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview.live;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePreviewPlayerHandler_Factory implements Factory<LivePreviewPlayerHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<SimpleExoPlayer> playerProvider;

  public LivePreviewPlayerHandler_Factory(Provider<Context> contextProvider,
      Provider<SimpleExoPlayer> playerProvider) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public LivePreviewPlayerHandler get() {
    // Both providers are queried on every call, left to right in constructor order.
    return newInstance(contextProvider.get(), playerProvider.get());
  }

  public static LivePreviewPlayerHandler_Factory create(Provider<Context> contextProvider,
      Provider<SimpleExoPlayer> playerProvider) {
    return new LivePreviewPlayerHandler_Factory(contextProvider, playerProvider);
  }

  public static LivePreviewPlayerHandler newInstance(Context context, SimpleExoPlayer player) {
    return new LivePreviewPlayerHandler(context, player);
  }
}
