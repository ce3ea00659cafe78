/*
 * Builds a WorkoutsLocalDataSource from five DAOs: cues, completed cues, exercises, workout
 * sections and workouts. create stores one provider for each DAO. get resolves them in the
 * constructor's order, and newInstance passes the results straight to the constructor. Every get
 * call builds a new data source, and the factory holds no cache. CompletedCuesRepository_Factory
 * also takes the CueDao and CompletedCueDao types.
 */
package com.zalnezo.data.workouts;

import com.zalnezo.data.workouts.completed.local.CompletedCueDao;
import com.zalnezo.data.workouts.local.CueDao;
import com.zalnezo.data.workouts.local.ExerciseDao;
import com.zalnezo.data.workouts.local.WorkoutDao;
import com.zalnezo.data.workouts.local.WorkoutSectionDao;

import dagger.internal.Provider;

public final class WorkoutsLocalDataSource_Factory implements Provider<WorkoutsLocalDataSource> {
  private final Provider<CueDao> cueDaoProvider;

  private final Provider<CompletedCueDao> completedCueDaoProvider;

  private final Provider<ExerciseDao> exerciseDaoProvider;

  private final Provider<WorkoutSectionDao> workoutSectionDaoProvider;

  private final Provider<WorkoutDao> workoutDaoProvider;

  /**
   * The field order, the create parameters, the get arguments and the newInstance parameters all
   * follow the same DAO order. Adding or removing a DAO means changing all four together.
   */
  private WorkoutsLocalDataSource_Factory(Provider<CueDao> cueDaoProvider,
      Provider<CompletedCueDao> completedCueDaoProvider, Provider<ExerciseDao> exerciseDaoProvider,
      Provider<WorkoutSectionDao> workoutSectionDaoProvider,
      Provider<WorkoutDao> workoutDaoProvider) {
    this.cueDaoProvider = cueDaoProvider;
    this.completedCueDaoProvider = completedCueDaoProvider;
    this.exerciseDaoProvider = exerciseDaoProvider;
    this.workoutSectionDaoProvider = workoutSectionDaoProvider;
    this.workoutDaoProvider = workoutDaoProvider;
  }

  @Override
  public WorkoutsLocalDataSource get() {
    // This makes five provider calls per invocation, in the order cue, completed cue, exercise,
    // section, workout. If one of them throws, no data source is built.
    return newInstance(cueDaoProvider.get(), completedCueDaoProvider.get(), exerciseDaoProvider.get(), workoutSectionDaoProvider.get(), workoutDaoProvider.get());
  }

  public static WorkoutsLocalDataSource_Factory create(Provider<CueDao> cueDaoProvider,
      Provider<CompletedCueDao> completedCueDaoProvider,
      Provider<ExerciseDao> exerciseDaoProvider,
      Provider<WorkoutSectionDao> workoutSectionDaoProvider,
      Provider<WorkoutDao> workoutDaoProvider) {
    return new WorkoutsLocalDataSource_Factory(cueDaoProvider, completedCueDaoProvider, exerciseDaoProvider, workoutSectionDaoProvider, workoutDaoProvider);
  }

  public static WorkoutsLocalDataSource newInstance(CueDao cueDao, CompletedCueDao completedCueDao,
      ExerciseDao exerciseDao, WorkoutSectionDao workoutSectionDao, WorkoutDao workoutDao) {
    return new WorkoutsLocalDataSource(cueDao, completedCueDao, exerciseDao, workoutSectionDao, workoutDao);
  }
}
