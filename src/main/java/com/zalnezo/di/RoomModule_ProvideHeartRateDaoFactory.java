/*
 * Provides a HeartBeatDao through RoomModule's heart-rate method on the given database, with a
 * not-null check so a null from the module throws.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.run.heartrate.HeartBeatDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideHeartRateDaoFactory implements Provider {
  public static HeartBeatDao provideHeartRateDao(RoomModule instance,
      PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeartRateDao(pumatracDatabase));
  }
}
