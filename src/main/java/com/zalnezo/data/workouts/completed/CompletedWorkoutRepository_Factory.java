/*
 * Supplies CompletedWorkoutRepository objects to Dagger's object graph. It holds one Provider per
 * constructor argument, and get() pulls a value from each provider and passes them to newInstance,
 * which calls the repository constructor. The constructor is private, so create() is the only way
 * to build the factory. newInstance lets callers construct the repository directly when they
 * already hold the eight dependencies. The factory keeps no state beyond its final provider
 * references, so it caches nothing itself and every get() call yields a freshly constructed
 * repository.
 */
package com.zalnezo.data.workouts.completed;

import android.content.Context;

import com.zalnezo.data.settings.train.RunSettingsRepository;
import com.zalnezo.data.user.IUserRepository;
import com.zalnezo.data.workouts.WorkoutsRepository;
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutLocalDataSource;
import com.zalnezo.data.workouts.completed.remote.CompletedWorkoutRemoteDataSource;
import com.zalnezo.utils.google.GoogleFitDelegate;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;

import dagger.internal.Provider;

public final class CompletedWorkoutRepository_Factory implements Provider<CompletedWorkoutRepository> {
  /**
   * The eight provider fields are assigned once in the constructor and never changed. Their order
   * matches the parameter order of newInstance and of the repository constructor.
   */
  private final Provider<CompletedWorkoutRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CompletedWorkoutLocalDataSource> localDataSourceProvider;

  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<GoogleFitDelegate> googleFitDelegateProvider;

  private final Provider<RunSettingsRepository> runSettingsRepositoryProvider;

  private CompletedWorkoutRepository_Factory(
      Provider<CompletedWorkoutRemoteDataSource> remoteDataSourceProvider,
      Provider<CompletedWorkoutLocalDataSource> localDataSourceProvider,
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<GoogleFitDelegate> googleFitDelegateProvider,
      Provider<RunSettingsRepository> runSettingsRepositoryProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.googleFitDelegateProvider = googleFitDelegateProvider;
    this.runSettingsRepositoryProvider = runSettingsRepositoryProvider;
  }

  @Override
  public CompletedWorkoutRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // remote data source first and run settings last. If any provider throws, the later ones are
    // not called and no repository is built.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), workoutsRepositoryProvider.get(), userRepositoryProvider.get(), contextProvider.get(), analyticsProvider.get(), googleFitDelegateProvider.get(), runSettingsRepositoryProvider.get());
  }

  public static CompletedWorkoutRepository_Factory create(
      Provider<CompletedWorkoutRemoteDataSource> remoteDataSourceProvider,
      Provider<CompletedWorkoutLocalDataSource> localDataSourceProvider,
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<GoogleFitDelegate> googleFitDelegateProvider,
      Provider<RunSettingsRepository> runSettingsRepositoryProvider) {
    // Stores the given providers as they are without calling them, so no dependency is resolved
    // until get() is invoked.
    return new CompletedWorkoutRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, workoutsRepositoryProvider, userRepositoryProvider, contextProvider, analyticsProvider, googleFitDelegateProvider, runSettingsRepositoryProvider);
  }

  public static CompletedWorkoutRepository newInstance(
      CompletedWorkoutRemoteDataSource remoteDataSource,
      CompletedWorkoutLocalDataSource localDataSource, WorkoutsRepository workoutsRepository,
      IUserRepository userRepository, Context context, AnalyticsTracker analytics,
      GoogleFitDelegate googleFitDelegate, RunSettingsRepository runSettingsRepository) {
    // Builds the repository from ready values with no provider involved. get() delegates here, so
    // both paths share a single constructor call.
    return new CompletedWorkoutRepository(remoteDataSource, localDataSource, workoutsRepository, userRepository, context, analytics, googleFitDelegate, runSettingsRepository);
  }
}
