/*
 * Gets the workout DAO from RoomModule for the given database; the not-null check makes a null
 * module result fail with an exception.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.workouts.local.WorkoutDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideWorkoutDaoFactory implements Provider {
  public static WorkoutDao provideWorkoutDao(RoomModule instance,
      PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutDao(pumatracDatabase));
  }
}
