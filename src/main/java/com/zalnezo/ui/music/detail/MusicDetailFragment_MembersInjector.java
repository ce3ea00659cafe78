/*
 * Static helper that writes a SpotifyAuthDelegate straight into a MusicDetailFragment's field; the
 * class is abstract, so callers invoke the static method rather than an instance.
 */
package com.zalnezo.ui.music.detail;

import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate;

import dagger.MembersInjector;

public abstract class MusicDetailFragment_MembersInjector implements MembersInjector<MusicDetailFragment> {
  public static void injectSpotifyAuthDelegate(MusicDetailFragment instance,
      SpotifyAuthDelegate spotifyAuthDelegate) {
    // Plain field write with no check, so a null delegate is stored as given.
    instance.spotifyAuthDelegate = spotifyAuthDelegate;
  }
}
