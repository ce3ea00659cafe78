/*
 * Wraps a LeaderboardApi in a new LeaderboardRemoteDataSource. get pulls the API from its only
 * provider on each call and passes it to newInstance, which callers can also use directly with an
 * API they already hold.
 */
package com.zalnezo.data.leaderboard.remote;

import dagger.internal.Provider;

public final class LeaderboardRemoteDataSource_Factory implements Provider<LeaderboardRemoteDataSource> {
  private final Provider<LeaderboardApi> apiProvider;

  private LeaderboardRemoteDataSource_Factory(Provider<LeaderboardApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LeaderboardRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static LeaderboardRemoteDataSource_Factory create(Provider<LeaderboardApi> apiProvider) {
    return new LeaderboardRemoteDataSource_Factory(apiProvider);
  }

  public static LeaderboardRemoteDataSource newInstance(LeaderboardApi api) {
    return new LeaderboardRemoteDataSource(api);
  }
}
