/*
 * Static helper that writes a SpotifyAuthDelegate straight into a BrowseMusicFragment's field; the
 * class is abstract, so callers invoke the static method rather than an instance.
 */
package com.zalnezo.ui.music.select.browse;

import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate;

import dagger.MembersInjector;

public abstract class BrowseMusicFragment_MembersInjector implements MembersInjector<BrowseMusicFragment> {
  public static void injectSpotifyAuthDelegate(BrowseMusicFragment instance,
      SpotifyAuthDelegate spotifyAuthDelegate) {
    // Plain field write with no check, so a null delegate is stored as given.
    instance.spotifyAuthDelegate = spotifyAuthDelegate;
  }
}
