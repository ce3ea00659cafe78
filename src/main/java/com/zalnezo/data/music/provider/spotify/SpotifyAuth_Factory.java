/*
 * Builds SpotifyAuth objects from a Context, a SharedData and a SpotifyLocalPlayer; get() draws
 * all three from the providers handed to create, while newInstance takes them ready-made for
 * callers that already hold them.
 */
package com.zalnezo.data.music.provider.spotify;

import android.content.Context;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.internal.Provider;

public final class SpotifyAuth_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<SharedData> sharedDataProvider;

  private final Provider<SpotifyLocalPlayer> playerProvider;

  /**
   * Private, so create is the only entry point; it only stores the providers and calls none of
   * them.
   */
  private SpotifyAuth_Factory(Provider<Context> contextProvider,
      Provider<SharedData> sharedDataProvider, Provider<SpotifyLocalPlayer> playerProvider) {
    this.contextProvider = contextProvider;
    this.sharedDataProvider = sharedDataProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public SpotifyAuth get() {
    // Providers are read in parameter order: context, shared data, then player.
    return newInstance(contextProvider.get(), sharedDataProvider.get(), playerProvider.get());
  }

  public static SpotifyAuth_Factory create(Provider<Context> contextProvider,
      Provider<SharedData> sharedDataProvider, Provider<SpotifyLocalPlayer> playerProvider) {
    return new SpotifyAuth_Factory(contextProvider, sharedDataProvider, playerProvider);
  }

  public static SpotifyAuth newInstance(Context context, SharedData sharedData,
      SpotifyLocalPlayer player) {
    return new SpotifyAuth(context, sharedData, player);
  }
}
