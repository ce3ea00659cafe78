/*
 * Looks up the opportunities DAO via RoomModule for the supplied database, returning it only after
 * a not-null check that throws on null.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.opportunities.local.OpportunitiesDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideOpportunitiesDaoFactory implements Provider {
  public static OpportunitiesDao provideOpportunitiesDao(RoomModule instance,
      PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpportunitiesDao(pumatracDatabase));
  }
}
