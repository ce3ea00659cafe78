/*
 * Obtains CompletedExerciseDao from the Room database through the Room module, throwing a
 * NullPointerException if it is null.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.workouts.completed.local.CompletedExerciseDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideCompletedExerciseDaoFactory implements Provider<CompletedExerciseDao> {
  /**
   * The database must be built before this DAO can be obtained.
   */
  public static CompletedExerciseDao provideCompletedExerciseDao(RoomModule instance,
      PumatracDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompletedExerciseDao(database));
  }
}
