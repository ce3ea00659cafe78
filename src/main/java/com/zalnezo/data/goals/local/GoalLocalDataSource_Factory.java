/*
 * Creates a GoalLocalDataSource around a GoalDao. get fetches a DAO from the single provider on
 * each call and delegates to newInstance, so this factory shares no instance between calls.
 */
package com.zalnezo.data.goals.local;

import dagger.internal.Provider;

public final class GoalLocalDataSource_Factory implements Provider<GoalLocalDataSource> {
  private final Provider<GoalDao> goalDaoProvider;

  private GoalLocalDataSource_Factory(Provider<GoalDao> goalDaoProvider) {
    this.goalDaoProvider = goalDaoProvider;
  }

  @Override
  public GoalLocalDataSource get() {
    return newInstance(goalDaoProvider.get());
  }

  public static GoalLocalDataSource_Factory create(Provider<GoalDao> goalDaoProvider) {
    return new GoalLocalDataSource_Factory(goalDaoProvider);
  }

  public static GoalLocalDataSource newInstance(GoalDao goalDao) {
    return new GoalLocalDataSource(goalDao);
  }
}
