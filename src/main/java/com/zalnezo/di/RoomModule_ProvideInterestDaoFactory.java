/*
 * Returns the interest DAO built by RoomModule from the supplied database; because of the not-null
 * check a null module result throws instead.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.interests.local.InterestDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideInterestDaoFactory implements Provider {
  public static InterestDao provideInterestDao(RoomModule instance,
      PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterestDao(pumatracDatabase));
  }
}
