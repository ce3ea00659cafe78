/*
 * Builds an AppPlatformRunModule for a Dagger graph from a SpotifyLocalPlayer, Voice,
 * RunRepository, QueueAudioPlayer and Context, delegating the construction to PhoneModuleRun. The
 * component obtains an instance via create, holding one provider per dependency, and calls get on
 * demand. The static method offers the same path without a factory object.
 */
package com.zalnezo.di;

import android.content.Context;

import com.zalnezo.data.music.QueueAudioPlayer;
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer;
import com.zalnezo.data.run.RunRepository;
import com.zalnezo.data.voice.Voice;
import com.zalnezo.ui.run.engine.AppPlatformRunModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneModuleRun_ProvidePlatformRunModule$app_playStoreReleaseFactory implements Factory<AppPlatformRunModule> {
  private final PhoneModuleRun module;

  private final Provider<SpotifyLocalPlayer> spotifyPlayerProvider;

  private final Provider<Voice> voiceProvider;

  private final Provider<RunRepository> runRepoProvider;

  private final Provider<QueueAudioPlayer> audioPlayerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the module instance and providers without resolving them; nothing is requested until
   * get.
   */
  public PhoneModuleRun_ProvidePlatformRunModule$app_playStoreReleaseFactory(
      PhoneModuleRun module, Provider<SpotifyLocalPlayer> spotifyPlayerProvider,
      Provider<Voice> voiceProvider, Provider<RunRepository> runRepoProvider,
      Provider<QueueAudioPlayer> audioPlayerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.spotifyPlayerProvider = spotifyPlayerProvider;
    this.voiceProvider = voiceProvider;
    this.runRepoProvider = runRepoProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPlatformRunModule get() {
    // Each call resolves all five providers, in the order of the module method's parameters, and
    // calls the module anew; this class keeps no result between calls.
    return providePlatformRunModule$app_playStoreRelease(module, spotifyPlayerProvider.get(), voiceProvider.get(), runRepoProvider.get(), audioPlayerProvider.get(), contextProvider.get());
  }

  public static PhoneModuleRun_ProvidePlatformRunModule$app_playStoreReleaseFactory create(
      PhoneModuleRun module, Provider<SpotifyLocalPlayer> spotifyPlayerProvider,
      Provider<Voice> voiceProvider, Provider<RunRepository> runRepoProvider,
      Provider<QueueAudioPlayer> audioPlayerProvider, Provider<Context> contextProvider) {
    return new PhoneModuleRun_ProvidePlatformRunModule$app_playStoreReleaseFactory(module, spotifyPlayerProvider, voiceProvider, runRepoProvider, audioPlayerProvider, contextProvider);
  }

  public static AppPlatformRunModule providePlatformRunModule$app_playStoreRelease(
      PhoneModuleRun instance, SpotifyLocalPlayer spotifyPlayer, Voice voice, RunRepository runRepo,
      QueueAudioPlayer audioPlayer, Context context) {
    // Wrapping the call in checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException instead of a null passed on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformRunModule$app_playStoreRelease(spotifyPlayer, voice, runRepo, audioPlayer, context));
  }
}
