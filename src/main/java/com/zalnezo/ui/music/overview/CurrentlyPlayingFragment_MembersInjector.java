/*
 * Static helper that writes a SpotifyAuthDelegate straight into a CurrentlyPlayingFragment's
 * field; the class is abstract, so callers invoke the static method rather than an instance.
 */
package com.zalnezo.ui.music.overview;

import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate;

import dagger.MembersInjector;

public abstract class CurrentlyPlayingFragment_MembersInjector implements MembersInjector<CurrentlyPlayingFragment> {
  public static void injectSpotifyAuthDelegate(CurrentlyPlayingFragment instance,
      SpotifyAuthDelegate spotifyAuthDelegate) {
    // Plain field write with no check, so a null delegate is stored as given.
    instance.spotifyAuthDelegate = spotifyAuthDelegate;
  }
}
