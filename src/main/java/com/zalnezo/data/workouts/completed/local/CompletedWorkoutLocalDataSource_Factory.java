/*
 * Produces CompletedWorkoutLocalDataSource instances for Dagger from seven providers, one per
 * constructor argument. These cover the completed workout and cue DAOs, the workouts repository,
 * the completed exercise local data source, the position and heart-beat local data sources and the
 * calendar repository. create() records the providers, get() resolves them all and forwards the
 * values to newInstance, and newInstance runs the constructor, so every get() returns a new
 * object. CompletedExerciseLocalDataSource is itself one of the dependencies, so whenever its
 * provider builds a fresh instance, that instance's own inputs are resolved as part of this call.
 */
package com.zalnezo.data.workouts.completed.local;

import com.zalnezo.data.calendar.CalendarRepository;
import com.zalnezo.data.run.heartrate.HeartBeatLocalDataSource;
import com.zalnezo.data.run.position.PositionLocalDataSource;
import com.zalnezo.data.workouts.WorkoutsRepository;

import dagger.internal.Provider;

public final class CompletedWorkoutLocalDataSource_Factory implements Provider<CompletedWorkoutLocalDataSource> {
  private final Provider<CompletedWorkoutDao> completedWorkoutDaoProvider;

  private final Provider<CompletedCueDao> completedCueDaoProvider;

  private final Provider<WorkoutsRepository> workoutRepositoryProvider;

  /**
   * Supplies the exercise-level local data source. That object needs its own DAO and data source
   * inputs, so this field links the two local data source factories.
   */
  private final Provider<CompletedExerciseLocalDataSource> completedExerciseLocalDataSourceProvider;

  private final Provider<PositionLocalDataSource> positionLocalDataSourceProvider;

  private final Provider<HeartBeatLocalDataSource> heartBeatLocalDataSourceProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private CompletedWorkoutLocalDataSource_Factory(
      Provider<CompletedWorkoutDao> completedWorkoutDaoProvider,
      Provider<CompletedCueDao> completedCueDaoProvider,
      Provider<WorkoutsRepository> workoutRepositoryProvider,
      Provider<CompletedExerciseLocalDataSource> completedExerciseLocalDataSourceProvider,
      Provider<PositionLocalDataSource> positionLocalDataSourceProvider,
      Provider<HeartBeatLocalDataSource> heartBeatLocalDataSourceProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    this.completedWorkoutDaoProvider = completedWorkoutDaoProvider;
    this.completedCueDaoProvider = completedCueDaoProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.completedExerciseLocalDataSourceProvider = completedExerciseLocalDataSourceProvider;
    this.positionLocalDataSourceProvider = positionLocalDataSourceProvider;
    this.heartBeatLocalDataSourceProvider = heartBeatLocalDataSourceProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  @Override
  public CompletedWorkoutLocalDataSource get() {
    // Resolution follows argument order, from the workout DAO to the calendar repository. A
    // failure in any provider aborts the call before the constructor runs.
    return newInstance(completedWorkoutDaoProvider.get(), completedCueDaoProvider.get(), workoutRepositoryProvider.get(), completedExerciseLocalDataSourceProvider.get(), positionLocalDataSourceProvider.get(), heartBeatLocalDataSourceProvider.get(), calendarRepositoryProvider.get());
  }

  public static CompletedWorkoutLocalDataSource_Factory create(
      Provider<CompletedWorkoutDao> completedWorkoutDaoProvider,
      Provider<CompletedCueDao> completedCueDaoProvider,
      Provider<WorkoutsRepository> workoutRepositoryProvider,
      Provider<CompletedExerciseLocalDataSource> completedExerciseLocalDataSourceProvider,
      Provider<PositionLocalDataSource> positionLocalDataSourceProvider,
      Provider<HeartBeatLocalDataSource> heartBeatLocalDataSourceProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    // Only the providers are stored here; nothing is resolved until get() is called.
    return new CompletedWorkoutLocalDataSource_Factory(completedWorkoutDaoProvider, completedCueDaoProvider, workoutRepositoryProvider, completedExerciseLocalDataSourceProvider, positionLocalDataSourceProvider, heartBeatLocalDataSourceProvider, calendarRepositoryProvider);
  }

  public static CompletedWorkoutLocalDataSource newInstance(
      CompletedWorkoutDao completedWorkoutDao, CompletedCueDao completedCueDao,
      WorkoutsRepository workoutRepository,
      CompletedExerciseLocalDataSource completedExerciseLocalDataSource,
      PositionLocalDataSource positionLocalDataSource,
      HeartBeatLocalDataSource heartBeatLocalDataSource,
      CalendarRepository calendarRepository) {
    // The parameter named workoutRepository is passed unchanged into the constructor slot for the
    // workouts repository.
    return new CompletedWorkoutLocalDataSource(completedWorkoutDao, completedCueDao, workoutRepository, completedExerciseLocalDataSource, positionLocalDataSource, heartBeatLocalDataSource, calendarRepository);
  }
}
