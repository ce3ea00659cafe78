/*
 * Writes a SpotifyAuthDelegate straight into a TrainersMusicPageFragment's field, so that field
 * must be reachable from this package.
 */
package com.zalnezo.ui.profile.pages.trainer.music;

import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate;

import dagger.MembersInjector;

public abstract class TrainersMusicPageFragment_MembersInjector implements MembersInjector<TrainersMusicPageFragment> {
  public static void injectSpotifyAuthDelegate(TrainersMusicPageFragment instance,
      SpotifyAuthDelegate spotifyAuthDelegate) {
    // Plain assignment with no null check, so a null argument is stored and any earlier value is
    // replaced.
    instance.spotifyAuthDelegate = spotifyAuthDelegate;
  }
}
