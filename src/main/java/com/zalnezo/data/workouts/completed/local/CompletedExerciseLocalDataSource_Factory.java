/*
 * Builds CompletedExerciseLocalDataSource objects for Dagger from four Provider fields, one for
 * each constructor dependency: the completed exercise DAO, the position and heart-beat local data
 * sources, and the exercise DAO. get() resolves all four and hands them to newInstance, which runs
 * the constructor, so each call produces a new data source object.
 */
package com.zalnezo.data.workouts.completed.local;

import com.zalnezo.data.run.heartrate.HeartBeatLocalDataSource;
import com.zalnezo.data.run.position.PositionLocalDataSource;
import com.zalnezo.data.workouts.local.ExerciseDao;

import dagger.internal.Provider;

public final class CompletedExerciseLocalDataSource_Factory implements Provider<CompletedExerciseLocalDataSource> {
  private final Provider<CompletedExerciseDao> completedExerciseDaoProvider;

  private final Provider<PositionLocalDataSource> positionLocalDataSourceProvider;

  private final Provider<HeartBeatLocalDataSource> heartBeatLocalDataSourceProvider;

  private final Provider<ExerciseDao> exerciseDaoProvider;

  private CompletedExerciseLocalDataSource_Factory(
      Provider<CompletedExerciseDao> completedExerciseDaoProvider,
      Provider<PositionLocalDataSource> positionLocalDataSourceProvider,
      Provider<HeartBeatLocalDataSource> heartBeatLocalDataSourceProvider,
      Provider<ExerciseDao> exerciseDaoProvider) {
    this.completedExerciseDaoProvider = completedExerciseDaoProvider;
    this.positionLocalDataSourceProvider = positionLocalDataSourceProvider;
    this.heartBeatLocalDataSourceProvider = heartBeatLocalDataSourceProvider;
    this.exerciseDaoProvider = exerciseDaoProvider;
  }

  @Override
  public CompletedExerciseLocalDataSource get() {
    // Providers are called left to right in constructor order. An exception from one stops the
    // remaining lookups, and the constructor is never reached.
    return newInstance(completedExerciseDaoProvider.get(), positionLocalDataSourceProvider.get(), heartBeatLocalDataSourceProvider.get(), exerciseDaoProvider.get());
  }

  public static CompletedExerciseLocalDataSource_Factory create(
      Provider<CompletedExerciseDao> completedExerciseDaoProvider,
      Provider<PositionLocalDataSource> positionLocalDataSourceProvider,
      Provider<HeartBeatLocalDataSource> heartBeatLocalDataSourceProvider,
      Provider<ExerciseDao> exerciseDaoProvider) {
    // The constructor is private, so this is the entry point. It only records the providers and
    // resolves nothing yet.
    return new CompletedExerciseLocalDataSource_Factory(completedExerciseDaoProvider, positionLocalDataSourceProvider, heartBeatLocalDataSourceProvider, exerciseDaoProvider);
  }

  public static CompletedExerciseLocalDataSource newInstance(
      CompletedExerciseDao completedExerciseDao,
      PositionLocalDataSource positionLocalDataSource,
      HeartBeatLocalDataSource heartBeatLocalDataSource, ExerciseDao exerciseDao) {
    // Usable directly when the four values are already in hand, bypassing the providers entirely.
    return new CompletedExerciseLocalDataSource(completedExerciseDao, positionLocalDataSource, heartBeatLocalDataSource, exerciseDao);
  }
}
