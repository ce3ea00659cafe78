/*
 * Obtains ChallengesProgressDao from the Room database through the Room module, throwing a
 * NullPointerException if it is null.
 */
package com.zalnezo.di;

import com.zalnezo.data.challenges.local.ChallengesProgressDao;
import com.zalnezo.data.database.PumatracDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideChallengeProgressDaoFactory implements Provider<ChallengesProgressDao> {
  /**
   * The database must be built before this DAO can be obtained.
   */
  public static ChallengesProgressDao provideChallengeProgressDao(RoomModule instance,
      PumatracDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideChallengeProgressDao(database));
  }
}
