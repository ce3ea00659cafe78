/*
 * Supplies QueueAudioPlayer objects built from a music control provider and the run settings
 * repository. create keeps the two providers, and get resolves the music control first and the
 * settings second. newInstance performs the constructor call, so other code can build a player
 * from objects it already has.
 */
package com.zalnezo.data.music;

import com.zalnezo.data.settings.train.IRunSettingsRepository;

import dagger.internal.Provider;

public final class QueueAudioPlayer_Factory implements Provider<QueueAudioPlayer> {
  private final Provider<IMusicControlProvider> musicPlayerProvider;

  private final Provider<IRunSettingsRepository> runSettingsRepositoryProvider;

  private QueueAudioPlayer_Factory(Provider<IMusicControlProvider> musicPlayerProvider,
      Provider<IRunSettingsRepository> runSettingsRepositoryProvider) {
    this.musicPlayerProvider = musicPlayerProvider;
    this.runSettingsRepositoryProvider = runSettingsRepositoryProvider;
  }

  @Override
  public QueueAudioPlayer get() {
    // A new player is built on every call, so if one player must be shared, the caller has to
    // arrange it.
    return newInstance(musicPlayerProvider.get(), runSettingsRepositoryProvider.get());
  }

  public static QueueAudioPlayer_Factory create(
      Provider<IMusicControlProvider> musicPlayerProvider,
      Provider<IRunSettingsRepository> runSettingsRepositoryProvider) {
    return new QueueAudioPlayer_Factory(musicPlayerProvider, runSettingsRepositoryProvider);
  }

  public static QueueAudioPlayer newInstance(IMusicControlProvider musicPlayer,
      IRunSettingsRepository runSettingsRepository) {
    return new QueueAudioPlayer(musicPlayer, runSettingsRepository);
  }
}
