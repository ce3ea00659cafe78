/*
 * Offers four static setters, each writing one dependency (Google Fit delegate, shared data,
 * Retrofit, Spotify delegate) straight into a ProfileSettingsFragment field. The setters touch
 * separate fields, so they can run in any order.
 */
package com.zalnezo.ui.profile.settings;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate;
import com.zalnezo.utils.google.GoogleFitDelegate;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public abstract class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  public static void injectGoogleFitDelegate(ProfileSettingsFragment instance,
      GoogleFitDelegate googleFitDelegate) {
    instance.googleFitDelegate = googleFitDelegate;
  }

  /**
   * Like the other setters, this one assigns without a null check, so a repeated call overwrites
   * the earlier value.
   */
  public static void injectSharedData(ProfileSettingsFragment instance, SharedData sharedData) {
    instance.sharedData = sharedData;
  }

  /**
   * The target fields cannot be private, because a separate class in the same package assigns
   * them.
   */
  public static void injectRetrofit(ProfileSettingsFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectSpotifyAuthDelegate(ProfileSettingsFragment instance,
      SpotifyAuthDelegate spotifyAuthDelegate) {
    instance.spotifyAuthDelegate = spotifyAuthDelegate;
  }
}
