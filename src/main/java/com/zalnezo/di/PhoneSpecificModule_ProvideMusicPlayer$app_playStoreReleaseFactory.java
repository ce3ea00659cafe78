/*
 * Builds the SpotifyLocalPlayer by calling the given PhoneSpecificModule's provider with
 * SharedData and Analytics; checkNotNullFromProvides turns a null result into a
 * NullPointerException instead of returning it.
 */
package com.zalnezo.di;

import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer;
import com.zalnezo.utils.tracking.analytics.Analytics;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PhoneSpecificModule_ProvideMusicPlayer$app_playStoreReleaseFactory implements Provider<SpotifyLocalPlayer> {
  public static SpotifyLocalPlayer provideMusicPlayer$app_playStoreRelease(PhoneSpecificModule instance, SharedData sharedData, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideMusicPlayer$app_playStoreRelease(sharedData, analytics));
  }
}
