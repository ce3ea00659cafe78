/*
 * Obtains CompletedCueDao from the Room database through the Room module; a null result throws a
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.workouts.completed.local.CompletedCueDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideCompletedCuesDaoFactory implements Provider<CompletedCueDao> {
  /**
   * The database must be built before this DAO can be obtained.
   */
  public static CompletedCueDao provideCompletedCuesDao(RoomModule instance,
      PumatracDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompletedCuesDao(database));
  }
}
