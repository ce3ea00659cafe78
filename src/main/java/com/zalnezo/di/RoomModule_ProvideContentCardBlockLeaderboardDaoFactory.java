/*
 * Obtains the leaderboard DAO for content blocks from RoomModule using the given database;
 * checkNotNullFromProvides makes a null result throw a NullPointerException, so callers never
 * receive null.
 */
package com.zalnezo.di;

import com.zalnezo.data.contentcards.local.ContentBlocksLeaderboardDao;
import com.zalnezo.data.database.PumatracDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideContentCardBlockLeaderboardDaoFactory implements Provider {
  public static ContentBlocksLeaderboardDao provideContentCardBlockLeaderboardDao(
      RoomModule instance, PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentCardBlockLeaderboardDao(pumatracDatabase));
  }
}
