/*
 * Supplies LeaderboardApi by handing Retrofit to the network module; a null result throws a
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.leaderboard.remote.LeaderboardApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideLeaderboardApiFactory implements Provider<LeaderboardApi> {
  /**
   * Retrofit must already be built.
   */
  public static LeaderboardApi provideLeaderboardApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeaderboardApi(retrofit));
  }
}
