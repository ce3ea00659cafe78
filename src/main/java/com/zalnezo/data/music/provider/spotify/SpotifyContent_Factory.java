/*
 * Builds SpotifyContent objects from a SharedData and a SpotifyAuth; get() pulls both from
 * providers fixed at create, and newInstance accepts them directly.
 */
package com.zalnezo.data.music.provider.spotify;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.internal.Provider;

public final class SpotifyContent_Factory implements Provider {
  private final Provider<SharedData> sharedDataProvider;

  private final Provider<SpotifyAuth> spotifyProvider;

  private SpotifyContent_Factory(Provider<SharedData> sharedDataProvider,
      Provider<SpotifyAuth> spotifyProvider) {
    this.sharedDataProvider = sharedDataProvider;
    this.spotifyProvider = spotifyProvider;
  }

  @Override
  public SpotifyContent get() {
    // A fresh SpotifyContent is made on every call; whether the SharedData and SpotifyAuth it
    // receives are shared across calls is decided by the providers, not here.
    return newInstance(sharedDataProvider.get(), spotifyProvider.get());
  }

  public static SpotifyContent_Factory create(Provider<SharedData> sharedDataProvider,
      Provider<SpotifyAuth> spotifyProvider) {
    return new SpotifyContent_Factory(sharedDataProvider, spotifyProvider);
  }

  public static SpotifyContent newInstance(SharedData sharedData, SpotifyAuth spotifyAuth) {
    return new SpotifyContent(sharedData, spotifyAuth);
  }
}
