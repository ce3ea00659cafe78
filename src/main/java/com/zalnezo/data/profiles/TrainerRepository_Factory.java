/*
 * Builds TrainerRepository objects on top of a TrainerRemoteDataSource, which get() obtains from a
 * provider set at create and newInstance receives as an argument.
 */
package com.zalnezo.data.profiles;

import com.zalnezo.data.profiles.remote.TrainerRemoteDataSource;

import dagger.internal.Provider;

public final class TrainerRepository_Factory implements Provider {
  private final Provider<TrainerRemoteDataSource> trainerRemoteDataSourceProvider;

  private TrainerRepository_Factory(
      Provider<TrainerRemoteDataSource> trainerRemoteDataSourceProvider) {
    this.trainerRemoteDataSourceProvider = trainerRemoteDataSourceProvider;
  }

  @Override
  public TrainerRepository get() {
    // One provider call and one construction per invocation; repeated calls give separate
    // repositories whether or not the provider returns the same data source.
    return newInstance(trainerRemoteDataSourceProvider.get());
  }

  public static TrainerRepository_Factory create(
      Provider<TrainerRemoteDataSource> trainerRemoteDataSourceProvider) {
    return new TrainerRepository_Factory(trainerRemoteDataSourceProvider);
  }

  public static TrainerRepository newInstance(TrainerRemoteDataSource trainerRemoteDataSource) {
    return new TrainerRepository(trainerRemoteDataSource);
  }
}
