/*
 * Builds SpotifyLocalPlayer objects from a SharedData and an Analytics instance; get() resolves
 * both through providers captured by create, and newInstance builds from values the caller already
 * has.
 */
package com.zalnezo.data.music.provider.spotify;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.internal.Provider;

public final class SpotifyLocalPlayer_Factory implements Provider {
  private final Provider<SharedData> sharedDataProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the two providers; neither is called until get(), so building the factory does not
   * require either dependency to be produced yet.
   */
  private SpotifyLocalPlayer_Factory(Provider<SharedData> sharedDataProvider,
      Provider<Analytics> analyticsProvider) {
    this.sharedDataProvider = sharedDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SpotifyLocalPlayer get() {
    return newInstance(sharedDataProvider.get(), analyticsProvider.get());
  }

  public static SpotifyLocalPlayer_Factory create(Provider<SharedData> sharedDataProvider,
      Provider<Analytics> analyticsProvider) {
    return new SpotifyLocalPlayer_Factory(sharedDataProvider, analyticsProvider);
  }

  public static SpotifyLocalPlayer newInstance(SharedData sharedData, Analytics analytics) {
    return new SpotifyLocalPlayer(sharedData, analytics);
  }
}
