/*
 * Builds a WorkoutFeedbackLocalDataSource whose only dependency is a WorkoutRatingDao. get takes
 * the DAO from its provider and passes it to newInstance, which builds a new data source on each
 * call.
 */
package com.zalnezo.data.workoutfeedback.local;

import dagger.internal.Provider;

public final class WorkoutFeedbackLocalDataSource_Factory implements Provider<WorkoutFeedbackLocalDataSource> {
  private final Provider<WorkoutRatingDao> workoutRatingDaoProvider;

  private WorkoutFeedbackLocalDataSource_Factory(
      Provider<WorkoutRatingDao> workoutRatingDaoProvider) {
    this.workoutRatingDaoProvider = workoutRatingDaoProvider;
  }

  @Override
  public WorkoutFeedbackLocalDataSource get() {
    return newInstance(workoutRatingDaoProvider.get());
  }

  public static WorkoutFeedbackLocalDataSource_Factory create(
      Provider<WorkoutRatingDao> workoutRatingDaoProvider) {
    return new WorkoutFeedbackLocalDataSource_Factory(workoutRatingDaoProvider);
  }

  /**
   * Builds the data source straight from a DAO the caller already holds, without a provider.
   */
  public static WorkoutFeedbackLocalDataSource newInstance(WorkoutRatingDao workoutRatingDao) {
    return new WorkoutFeedbackLocalDataSource(workoutRatingDao);
  }
}
