/*
 * Returns the cue DAO that RoomModule derives from the given database, throwing instead of
 * returning when the module yields null.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.workouts.local.CueDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideCueDaoFactory implements Provider {
  public static CueDao provideCueDao(RoomModule instance, PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCueDao(pumatracDatabase));
  }
}
