/*
 * Obtains AchievementsDao from the Room database through the Room module, throwing a
 * NullPointerException if it is null.
 */
package com.zalnezo.di;

import com.zalnezo.data.achievements.local.AchievementsDao;
import com.zalnezo.data.database.PumatracDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideAchievementsDaoFactory implements Provider<AchievementsDao> {
  /**
   * The database must be built before this DAO can be obtained.
   */
  public static AchievementsDao provideAchievementsDao(RoomModule instance,
      PumatracDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideAchievementsDao(database));
  }
}
