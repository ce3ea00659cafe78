/*
 * Builds a WorkoutFeedbackRemoteDataSource from a single WorkoutFeedbackApi. get resolves the API
 * through its provider and constructs a new data source with newInstance on every call.
 */
package com.zalnezo.data.workoutfeedback.remote;

import dagger.internal.Provider;

public final class WorkoutFeedbackRemoteDataSource_Factory implements Provider<WorkoutFeedbackRemoteDataSource> {
  private final Provider<WorkoutFeedbackApi> workoutFeedbackApiProvider;

  private WorkoutFeedbackRemoteDataSource_Factory(
      Provider<WorkoutFeedbackApi> workoutFeedbackApiProvider) {
    this.workoutFeedbackApiProvider = workoutFeedbackApiProvider;
  }

  @Override
  public WorkoutFeedbackRemoteDataSource get() {
    // The API is taken from its provider only when get runs, not when create is called. Storing
    // the factory does not resolve the API yet.
    return newInstance(workoutFeedbackApiProvider.get());
  }

  public static WorkoutFeedbackRemoteDataSource_Factory create(
      Provider<WorkoutFeedbackApi> workoutFeedbackApiProvider) {
    return new WorkoutFeedbackRemoteDataSource_Factory(workoutFeedbackApiProvider);
  }

  public static WorkoutFeedbackRemoteDataSource newInstance(WorkoutFeedbackApi workoutFeedbackApi) {
    return new WorkoutFeedbackRemoteDataSource(workoutFeedbackApi);
  }
}
