/*
 * Wraps a GoalsApi in a new GoalRemoteDataSource. get asks the stored provider for the API each
 * time and forwards it to newInstance, which can also be called directly with an existing API
 * object.
 */
package com.zalnezo.data.goals.remote;

import dagger.internal.Provider;

public final class GoalRemoteDataSource_Factory implements Provider<GoalRemoteDataSource> {
  private final Provider<GoalsApi> goalsApiProvider;

  private GoalRemoteDataSource_Factory(Provider<GoalsApi> goalsApiProvider) {
    this.goalsApiProvider = goalsApiProvider;
  }

  @Override
  public GoalRemoteDataSource get() {
    return newInstance(goalsApiProvider.get());
  }

  public static GoalRemoteDataSource_Factory create(Provider<GoalsApi> goalsApiProvider) {
    return new GoalRemoteDataSource_Factory(goalsApiProvider);
  }

  public static GoalRemoteDataSource newInstance(GoalsApi goalsApi) {
    return new GoalRemoteDataSource(goalsApi);
  }
}
