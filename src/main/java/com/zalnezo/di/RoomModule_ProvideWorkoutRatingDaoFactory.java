/*
 * Provides the workout-rating DAO by calling RoomModule with the supplied database and checking
 * the result, so a null from the module throws rather than being returned.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.workoutfeedback.local.WorkoutRatingDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideWorkoutRatingDaoFactory implements Provider {
  public static WorkoutRatingDao provideWorkoutRatingDao(RoomModule instance,
      PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutRatingDao(pumatracDatabase));
  }
}
