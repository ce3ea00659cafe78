/*
 * Supplies AchievementsLocalDataSource objects: create stores an AchievementsDao provider, and
 * each get() resolves the DAO and passes it to newInstance, which wraps it in a new data source.
 */
package com.zalnezo.data.achievements.local;

import dagger.internal.Provider;

public final class AchievementsLocalDataSource_Factory implements Provider<AchievementsLocalDataSource> {
  private final Provider<AchievementsDao> daoProvider;

  /**
   * Private; create is the only way in.
   */
  private AchievementsLocalDataSource_Factory(Provider<AchievementsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AchievementsLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static AchievementsLocalDataSource_Factory create(Provider<AchievementsDao> daoProvider) {
    return new AchievementsLocalDataSource_Factory(daoProvider);
  }

  public static AchievementsLocalDataSource newInstance(AchievementsDao dao) {
    return new AchievementsLocalDataSource(dao);
  }
}
