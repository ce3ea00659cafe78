/*
 * Gets the exercise DAO from RoomModule using the supplied database and returns it unchanged,
 * unless it is null, in which case it throws.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.workouts.local.ExerciseDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideExerciseDaoFactory implements Provider {
  public static ExerciseDao provideExerciseDao(RoomModule instance,
      PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideExerciseDao(pumatracDatabase));
  }
}
