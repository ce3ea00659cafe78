/*
 * Obtains CompletedWorkoutDao from the Room database through the Room module, throwing a
 * NullPointerException if it is null.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideCompletedWorkoutDaoFactory implements Provider<CompletedWorkoutDao> {
  /**
   * The database must be built before this DAO can be obtained.
   */
  public static CompletedWorkoutDao provideCompletedWorkoutDao(RoomModule instance,
      PumatracDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompletedWorkoutDao(database));
  }
}
