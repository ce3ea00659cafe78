/*
 * Creates CompletedWorkoutRemoteDataSource objects for Dagger from a single CompletedWorkoutApi
 * provider. create() stores the provider, and get() resolves it and passes the API to newInstance,
 * which builds a new data source on every call.
 */
package com.zalnezo.data.workouts.completed.remote;

import dagger.internal.Provider;

public final class CompletedWorkoutRemoteDataSource_Factory implements Provider<CompletedWorkoutRemoteDataSource> {
  private final Provider<CompletedWorkoutApi> completedWorkoutApiProvider;

  private CompletedWorkoutRemoteDataSource_Factory(
      Provider<CompletedWorkoutApi> completedWorkoutApiProvider) {
    this.completedWorkoutApiProvider = completedWorkoutApiProvider;
  }

  @Override
  public CompletedWorkoutRemoteDataSource get() {
    // The API is looked up on each get() call, not once when the factory is created.
    return newInstance(completedWorkoutApiProvider.get());
  }

  public static CompletedWorkoutRemoteDataSource_Factory create(
      Provider<CompletedWorkoutApi> completedWorkoutApiProvider) {
    return new CompletedWorkoutRemoteDataSource_Factory(completedWorkoutApiProvider);
  }

  public static CompletedWorkoutRemoteDataSource newInstance(
      CompletedWorkoutApi completedWorkoutApi) {
    return new CompletedWorkoutRemoteDataSource(completedWorkoutApi);
  }
}
