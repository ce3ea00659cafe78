/*
 * Creates WorkoutsRemoteDataSource objects for Dagger around one WorkoutsApi provider. create()
 * stores it, and each get() resolves the API and builds a new data source through newInstance.
 */
package com.zalnezo.data.workouts.remote;

import dagger.internal.Provider;

public final class WorkoutsRemoteDataSource_Factory implements Provider<WorkoutsRemoteDataSource> {
  private final Provider<WorkoutsApi> workoutsApiProvider;

  private WorkoutsRemoteDataSource_Factory(Provider<WorkoutsApi> workoutsApiProvider) {
    this.workoutsApiProvider = workoutsApiProvider;
  }

  @Override
  public WorkoutsRemoteDataSource get() {
    return newInstance(workoutsApiProvider.get());
  }

  public static WorkoutsRemoteDataSource_Factory create(
      Provider<WorkoutsApi> workoutsApiProvider) {
    return new WorkoutsRemoteDataSource_Factory(workoutsApiProvider);
  }

  public static WorkoutsRemoteDataSource newInstance(WorkoutsApi workoutsApi) {
    // Direct path for callers that already hold a WorkoutsApi.
    return new WorkoutsRemoteDataSource(workoutsApi);
  }
}
