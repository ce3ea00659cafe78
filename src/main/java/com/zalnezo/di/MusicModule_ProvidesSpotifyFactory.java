/*
 * Supplies SpotifyAuth to a Dagger graph by resolving a Context, SharedData and SpotifyLocalPlayer
 * from providers and passing them to MusicModule.providesSpotify. The component builds it through
 * create, then calls get each time a SpotifyAuth is needed; the static providesSpotify lets
 * callers skip the provider layer. A null result from the module fails with NullPointerException.
 */
package com.zalnezo.di;

import android.content.Context;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.music.provider.spotify.SpotifyAuth;
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvidesSpotifyFactory implements Factory<SpotifyAuth> {
  private final MusicModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedData> sharedDataProvider;

  private final Provider<SpotifyLocalPlayer> playerProvider;

  public MusicModule_ProvidesSpotifyFactory(MusicModule module, Provider<Context> contextProvider,
      Provider<SharedData> sharedDataProvider, Provider<SpotifyLocalPlayer> playerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedDataProvider = sharedDataProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public SpotifyAuth get() {
    // Nothing is cached here: each call resolves the three providers in argument order and invokes
    // the module again.
    return providesSpotify(module, contextProvider.get(), sharedDataProvider.get(), playerProvider.get());
  }

  public static MusicModule_ProvidesSpotifyFactory create(MusicModule module,
      Provider<Context> contextProvider, Provider<SharedData> sharedDataProvider,
      Provider<SpotifyLocalPlayer> playerProvider) {
    return new MusicModule_ProvidesSpotifyFactory(module, contextProvider, sharedDataProvider, playerProvider);
  }

  public static SpotifyAuth providesSpotify(MusicModule instance, Context context,
      SharedData sharedData, SpotifyLocalPlayer player) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpotify(context, sharedData, player));
  }
}
