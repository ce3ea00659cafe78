/*
 * Returns the workout-section DAO produced by RoomModule for the given database;
 * checkNotNullFromProvides throws a NullPointerException if that result is null, otherwise returns
 * it as is.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.workouts.local.WorkoutSectionDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideWorkoutSectionDaoFactory implements Provider {
  public static WorkoutSectionDao provideWorkoutSectionDao(RoomModule instance,
      PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutSectionDao(pumatracDatabase));
  }
}
