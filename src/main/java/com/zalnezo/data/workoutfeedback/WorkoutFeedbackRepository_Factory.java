/*
 * Builds a WorkoutFeedbackRepository from a remote data source, a local data source, an Android
 * Context and an AnalyticsTracker. The local and remote data source types have their own factories
 * in the local and remote subpackages. create stores the four providers, and get resolves them and
 * hands them to newInstance. Each get call builds a new repository.
 */
package com.zalnezo.data.workoutfeedback;

import android.content.Context;

import com.zalnezo.data.workoutfeedback.local.WorkoutFeedbackLocalDataSource;
import com.zalnezo.data.workoutfeedback.remote.WorkoutFeedbackRemoteDataSource;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;

import dagger.internal.Provider;

public final class WorkoutFeedbackRepository_Factory implements Provider<WorkoutFeedbackRepository> {
  private final Provider<WorkoutFeedbackRemoteDataSource> remoteDataSourceProvider;

  private final Provider<WorkoutFeedbackLocalDataSource> localDataSourceProvider;

  /**
   * This factory does not choose which Context is used. Whatever the provider yields is passed on
   * unchanged.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private WorkoutFeedbackRepository_Factory(
      Provider<WorkoutFeedbackRemoteDataSource> remoteDataSourceProvider,
      Provider<WorkoutFeedbackLocalDataSource> localDataSourceProvider,
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WorkoutFeedbackRepository get() {
    // Each call resolves all four providers again. If those providers return new objects each
    // time, two get calls give two repositories with separate data sources.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), contextProvider.get(), analyticsProvider.get());
  }

  public static WorkoutFeedbackRepository_Factory create(
      Provider<WorkoutFeedbackRemoteDataSource> remoteDataSourceProvider,
      Provider<WorkoutFeedbackLocalDataSource> localDataSourceProvider,
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new WorkoutFeedbackRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, contextProvider, analyticsProvider);
  }

  public static WorkoutFeedbackRepository newInstance(
      WorkoutFeedbackRemoteDataSource remoteDataSource,
      WorkoutFeedbackLocalDataSource localDataSource, Context context,
      AnalyticsTracker analytics) {
    return new WorkoutFeedbackRepository(remoteDataSource, localDataSource, context, analytics);
  }
}
