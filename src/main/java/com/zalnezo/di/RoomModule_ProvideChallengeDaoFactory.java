/*
 * Obtains ChallengesDao from the Room database through the Room module; a null result throws
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.challenges.local.ChallengesDao;
import com.zalnezo.data.database.PumatracDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideChallengeDaoFactory implements Provider<ChallengesDao> {
  /**
   * The database must be built first.
   */
  public static ChallengesDao provideChallengeDao(RoomModule instance, PumatracDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideChallengeDao(database));
  }
}
