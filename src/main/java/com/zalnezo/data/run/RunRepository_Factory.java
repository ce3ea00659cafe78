/*
 * Builds RunRepository objects from eight dependencies: completed workout and exercise storage,
 * position and heart-beat storage, the user and workout repositories, and an analytics tracker.
 * create stores one provider per dependency. get asks each provider for a value and passes the
 * results to newInstance, which calls the RunRepository constructor. Nothing is cached here, so
 * every get call yields a new RunRepository.
 */
package com.zalnezo.data.run;

import com.zalnezo.data.run.heartrate.HeartBeatLocalDataSource;
import com.zalnezo.data.run.position.PositionLocalDataSource;
import com.zalnezo.data.user.IUserRepository;
import com.zalnezo.data.workouts.WorkoutsRepository;
import com.zalnezo.data.workouts.completed.ICompletedWorkoutsRepository;
import com.zalnezo.data.workouts.completed.local.CompletedExerciseLocalDataSource;
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutLocalDataSource;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RunRepository_Factory implements Provider<RunRepository> {
  // The fields hold providers rather than resolved values, so no dependency is requested until get
  // runs.
  private final Provider<CompletedWorkoutLocalDataSource> workoutLocalDataSourceProvider;

  // This is typed as the ICompletedWorkoutsRepository interface, so any binding of that interface
  // can be supplied here.
  private final Provider<ICompletedWorkoutsRepository> completedWorkoutRepositoryProvider;

  private final Provider<CompletedExerciseLocalDataSource> completedExerciseLocalDataSourceProvider;

  private final Provider<PositionLocalDataSource> positionLocalDataSourceProvider;

  private final Provider<HeartBeatLocalDataSource> heartRateLocalDataSourceProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<WorkoutsRepository> workoutRepoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  // The constructor is private, so instances come only through create. It stores references and
  // asks no provider for anything.
  private RunRepository_Factory(
      Provider<CompletedWorkoutLocalDataSource> workoutLocalDataSourceProvider,
      Provider<ICompletedWorkoutsRepository> completedWorkoutRepositoryProvider,
      Provider<CompletedExerciseLocalDataSource> completedExerciseLocalDataSourceProvider,
      Provider<PositionLocalDataSource> positionLocalDataSourceProvider,
      Provider<HeartBeatLocalDataSource> heartRateLocalDataSourceProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<WorkoutsRepository> workoutRepoProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.workoutLocalDataSourceProvider = workoutLocalDataSourceProvider;
    this.completedWorkoutRepositoryProvider = completedWorkoutRepositoryProvider;
    this.completedExerciseLocalDataSourceProvider = completedExerciseLocalDataSourceProvider;
    this.positionLocalDataSourceProvider = positionLocalDataSourceProvider;
    this.heartRateLocalDataSourceProvider = heartRateLocalDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.workoutRepoProvider = workoutRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RunRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in argument order, from
    // the workout local data source through to analytics. If one throws, the later ones are never
    // asked and no repository is built. Whether two calls share a dependency instance depends on
    // each provider, not on this class.
    return newInstance(workoutLocalDataSourceProvider.get(), completedWorkoutRepositoryProvider.get(), completedExerciseLocalDataSourceProvider.get(), positionLocalDataSourceProvider.get(), heartRateLocalDataSourceProvider.get(), userRepositoryProvider.get(), workoutRepoProvider.get(), analyticsProvider.get());
  }

  // This takes the same eight providers in the same order as the private constructor. It does no
  // null checks, so a null provider fails only later, when get dereferences it.
  public static RunRepository_Factory create(
      Provider<CompletedWorkoutLocalDataSource> workoutLocalDataSourceProvider,
      Provider<ICompletedWorkoutsRepository> completedWorkoutRepositoryProvider,
      Provider<CompletedExerciseLocalDataSource> completedExerciseLocalDataSourceProvider,
      Provider<PositionLocalDataSource> positionLocalDataSourceProvider,
      Provider<HeartBeatLocalDataSource> heartRateLocalDataSourceProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<WorkoutsRepository> workoutRepoProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new RunRepository_Factory(workoutLocalDataSourceProvider, completedWorkoutRepositoryProvider, completedExerciseLocalDataSourceProvider, positionLocalDataSourceProvider, heartRateLocalDataSourceProvider, userRepositoryProvider, workoutRepoProvider, analyticsProvider);
  }

  // This builds a RunRepository directly from ready-made dependencies, bypassing the providers.
  // Its parameter order must stay in step with the RunRepository constructor, because both get and
  // this method rely on that order.
  public static RunRepository newInstance(CompletedWorkoutLocalDataSource workoutLocalDataSource,
      ICompletedWorkoutsRepository completedWorkoutRepository,
      CompletedExerciseLocalDataSource completedExerciseLocalDataSource,
      PositionLocalDataSource positionLocalDataSource,
      HeartBeatLocalDataSource heartBeatLocalDataSource, IUserRepository userRepository,
      WorkoutsRepository workoutRepository, AnalyticsTracker tracker) {
    return new RunRepository(workoutLocalDataSource, completedWorkoutRepository, completedExerciseLocalDataSource, positionLocalDataSource, heartBeatLocalDataSource, userRepository, workoutRepository, tracker);
  }
}
