/*
 * Supplies LeaderboardRepository instances that combine a remote leaderboard data source with
 * SharedData. create holds both providers. get resolves the remote source first and SharedData
 * second, then hands both to newInstance, which alone calls the constructor.
 */
package com.zalnezo.data.leaderboard;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.leaderboard.remote.LeaderboardRemoteDataSource;

import dagger.internal.Provider;

public final class LeaderboardRepository_Factory implements Provider<LeaderboardRepository> {
  private final Provider<LeaderboardRemoteDataSource> leaderboardRemoteDataSourceProvider;

  private final Provider<SharedData> sharedDataProvider;

  private LeaderboardRepository_Factory(
      Provider<LeaderboardRemoteDataSource> leaderboardRemoteDataSourceProvider,
      Provider<SharedData> sharedDataProvider) {
    this.leaderboardRemoteDataSourceProvider = leaderboardRemoteDataSourceProvider;
    this.sharedDataProvider = sharedDataProvider;
  }

  @Override
  public LeaderboardRepository get() {
    // Each call asks both providers again, so a new repository is built every time. The argument
    // order here must stay in step with newInstance and the constructor.
    return newInstance(leaderboardRemoteDataSourceProvider.get(), sharedDataProvider.get());
  }

  public static LeaderboardRepository_Factory create(
      Provider<LeaderboardRemoteDataSource> leaderboardRemoteDataSourceProvider,
      Provider<SharedData> sharedDataProvider) {
    return new LeaderboardRepository_Factory(leaderboardRemoteDataSourceProvider, sharedDataProvider);
  }

  public static LeaderboardRepository newInstance(
      LeaderboardRemoteDataSource leaderboardRemoteDataSource, SharedData sharedData) {
    return new LeaderboardRepository(leaderboardRemoteDataSource, sharedData);
  }
}
