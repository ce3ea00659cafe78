/*
 * Builds TrainerRemoteDataSource objects around a TrainerApi, obtained from a provider in get() or
 * passed directly to newInstance.
 */
package com.zalnezo.data.profiles.remote;

import dagger.internal.Provider;

public final class TrainerRemoteDataSource_Factory implements Provider {
  private final Provider<TrainerApi> trainerApiProvider;

  private TrainerRemoteDataSource_Factory(Provider<TrainerApi> trainerApiProvider) {
    this.trainerApiProvider = trainerApiProvider;
  }

  @Override
  public TrainerRemoteDataSource get() {
    return newInstance(trainerApiProvider.get());
  }

  /**
   * Only wraps the provider; the API is not requested until get() runs.
   */
  public static TrainerRemoteDataSource_Factory create(Provider<TrainerApi> trainerApiProvider) {
    return new TrainerRemoteDataSource_Factory(trainerApiProvider);
  }

  public static TrainerRemoteDataSource newInstance(TrainerApi trainerApi) {
    return new TrainerRemoteDataSource(trainerApi);
  }
}
