/*
 * Hands the given SpotifyLocalPlayer to the module method that exposes it as
 * IMusicControlProvider, returning that result or throwing a NullPointerException from
 * checkNotNullFromProvides if it is null.
 */
package com.zalnezo.di;

import com.zalnezo.data.music.IMusicControlProvider;
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PhoneSpecificModule_ProvideMusicPlayerInterface$app_playStoreReleaseFactory implements Provider<IMusicControlProvider> {
  public static IMusicControlProvider provideMusicPlayerInterface$app_playStoreRelease(PhoneSpecificModule instance, SpotifyLocalPlayer musicPlayer) {
    return Preconditions.checkNotNullFromProvides(instance.provideMusicPlayerInterface$app_playStoreRelease(musicPlayer));
  }
}
