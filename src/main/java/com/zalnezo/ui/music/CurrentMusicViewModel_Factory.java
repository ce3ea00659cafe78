/*
 * Builds CurrentMusicViewModel objects for Dagger. Each get() call takes one MusicRepository and
 * one SpotifyLocalPlayer from the two stored providers and passes them to newInstance, which calls
 * the view model's constructor.
 */
package com.zalnezo.ui.music;

import com.zalnezo.data.music.MusicRepository;
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentMusicViewModel_Factory implements Factory<CurrentMusicViewModel> {
  private final Provider<MusicRepository> musicRepositoryProvider;

  private final Provider<SpotifyLocalPlayer> playerProvider;

  public CurrentMusicViewModel_Factory(Provider<MusicRepository> musicRepositoryProvider,
      Provider<SpotifyLocalPlayer> playerProvider) {
    this.musicRepositoryProvider = musicRepositoryProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public CurrentMusicViewModel get() {
    // The providers are asked again on every call, so whether two view models share a repository
    // or player depends on how those providers are scoped.
    return newInstance(musicRepositoryProvider.get(), playerProvider.get());
  }

  public static CurrentMusicViewModel_Factory create(
      Provider<MusicRepository> musicRepositoryProvider,
      Provider<SpotifyLocalPlayer> playerProvider) {
    return new CurrentMusicViewModel_Factory(musicRepositoryProvider, playerProvider);
  }

  public static CurrentMusicViewModel newInstance(MusicRepository musicRepository,
      SpotifyLocalPlayer player) {
    return new CurrentMusicViewModel(musicRepository, player);
  }
}
