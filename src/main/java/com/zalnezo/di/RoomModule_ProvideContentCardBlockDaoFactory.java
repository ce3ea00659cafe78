/*
 * Obtains the content-card block DAO from RoomModule for the given database; a null from the
 * module throws instead of being returned.
 */
package com.zalnezo.di;

import com.zalnezo.data.contentcards.local.ContentBlocksDao;
import com.zalnezo.data.database.PumatracDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideContentCardBlockDaoFactory implements Provider {
  public static ContentBlocksDao provideContentCardBlockDao(RoomModule instance,
      PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentCardBlockDao(pumatracDatabase));
  }
}
