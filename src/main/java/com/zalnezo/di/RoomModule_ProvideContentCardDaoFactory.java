/*
 * Asks RoomModule for the content-card DAO built on the given database and passes it through a
 * not-null check, so a null from the module throws.
 */
package com.zalnezo.di;

import com.zalnezo.data.contentcards.local.ContentCardDao;
import com.zalnezo.data.database.PumatracDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideContentCardDaoFactory implements Provider {
  public static ContentCardDao provideContentCardDao(RoomModule instance,
      PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentCardDao(pumatracDatabase));
  }
}
