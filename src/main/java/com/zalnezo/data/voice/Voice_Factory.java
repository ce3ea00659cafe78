/*
 * Builds a Voice from a QueueAudioPlayer, a user repository, a run-settings repository and a
 * SharedData. The private constructor stores four providers, and create is the only way to obtain
 * a factory. Every get call resolves each provider in declaration order and passes the results to
 * newInstance, so each call yields a new Voice. The stored providers are final, so one factory can
 * serve any number of get calls.
 */
package com.zalnezo.data.voice;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.music.QueueAudioPlayer;
import com.zalnezo.data.settings.train.IRunSettingsRepository;
import com.zalnezo.data.user.IUserRepository;

import dagger.internal.Provider;

public final class Voice_Factory implements Provider<Voice> {
  private final Provider<QueueAudioPlayer> queueAudioPlayerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IRunSettingsRepository> runSettingsRepositoryProvider;

  private final Provider<SharedData> sharedDataProvider;

  /**
   * This constructor is private, so outside code gets a factory only through create.
   */
  private Voice_Factory(Provider<QueueAudioPlayer> queueAudioPlayerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IRunSettingsRepository> runSettingsRepositoryProvider,
      Provider<SharedData> sharedDataProvider) {
    this.queueAudioPlayerProvider = queueAudioPlayerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.runSettingsRepositoryProvider = runSettingsRepositoryProvider;
    this.sharedDataProvider = sharedDataProvider;
  }

  @Override
  public Voice get() {
    // Each provider is resolved fresh on every call. This factory checks no returned value before
    // passing it to the Voice constructor.
    return newInstance(queueAudioPlayerProvider.get(), userRepositoryProvider.get(), runSettingsRepositoryProvider.get(), sharedDataProvider.get());
  }

  public static Voice_Factory create(Provider<QueueAudioPlayer> queueAudioPlayerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IRunSettingsRepository> runSettingsRepositoryProvider,
      Provider<SharedData> sharedDataProvider) {
    return new Voice_Factory(queueAudioPlayerProvider, userRepositoryProvider, runSettingsRepositoryProvider, sharedDataProvider);
  }

  public static Voice newInstance(QueueAudioPlayer queueAudioPlayer, IUserRepository userRepository,
      IRunSettingsRepository runSettingsRepository, SharedData sharedData) {
    return new Voice(queueAudioPlayer, userRepository, runSettingsRepository, sharedData);
  }
}
