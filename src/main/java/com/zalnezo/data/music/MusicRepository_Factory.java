/*
 * Builds MusicRepository instances from four dependencies: a local music data source, SharedData,
 * and the SpotifyAuth and SpotifyContent objects. create stores one provider for each, and get
 * resolves all four in constructor order before delegating to newInstance, the only place the
 * constructor is called. No built repository is kept, so each get returns a new one.
 */
package com.zalnezo.data.music;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.music.local.MusicLocalDataSource;
import com.zalnezo.data.music.provider.spotify.SpotifyAuth;
import com.zalnezo.data.music.provider.spotify.SpotifyContent;

import dagger.internal.Provider;

public final class MusicRepository_Factory implements Provider<MusicRepository> {
  /**
   * Supplies the MusicLocalDataSource that becomes the repository's first constructor argument.
   */
  private final Provider<MusicLocalDataSource> recentMusicLocalProvider;

  private final Provider<SharedData> sharedDataProvider;

  private final Provider<SpotifyAuth> spotifyAuthProvider;

  private final Provider<SpotifyContent> spotifyContentProvider;

  private MusicRepository_Factory(Provider<MusicLocalDataSource> recentMusicLocalProvider,
      Provider<SharedData> sharedDataProvider, Provider<SpotifyAuth> spotifyAuthProvider,
      Provider<SpotifyContent> spotifyContentProvider) {
    this.recentMusicLocalProvider = recentMusicLocalProvider;
    this.sharedDataProvider = sharedDataProvider;
    this.spotifyAuthProvider = spotifyAuthProvider;
    this.spotifyContentProvider = spotifyContentProvider;
  }

  @Override
  public MusicRepository get() {
    // Java evaluates the providers left to right: local source, SharedData, auth, then content.
    // Any side effect of building the local source therefore runs before SharedData and the
    // Spotify objects are obtained.
    return newInstance(recentMusicLocalProvider.get(), sharedDataProvider.get(), spotifyAuthProvider.get(), spotifyContentProvider.get());
  }

  public static MusicRepository_Factory create(
      Provider<MusicLocalDataSource> recentMusicLocalProvider,
      Provider<SharedData> sharedDataProvider, Provider<SpotifyAuth> spotifyAuthProvider,
      Provider<SpotifyContent> spotifyContentProvider) {
    return new MusicRepository_Factory(recentMusicLocalProvider, sharedDataProvider, spotifyAuthProvider, spotifyContentProvider);
  }

  public static MusicRepository newInstance(MusicLocalDataSource recentMusicLocal,
      SharedData sharedData, SpotifyAuth spotifyAuth, SpotifyContent spotifyContent) {
    return new MusicRepository(recentMusicLocal, sharedData, spotifyAuth, spotifyContent);
  }
}
