/*
 * Returns the position DAO that RoomModule takes from the given database; the wrapping check
 * throws if the module hands back null.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.run.position.PositionDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvidePositionDaoFactory implements Provider {
  public static PositionDao providePositionDao(RoomModule instance,
      PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePositionDao(pumatracDatabase));
  }
}
