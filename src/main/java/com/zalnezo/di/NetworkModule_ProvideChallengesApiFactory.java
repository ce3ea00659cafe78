/*
 * Supplies ChallengesApi by handing Retrofit to the network module, which throws a
 * NullPointerException if the result is null.
 */
package com.zalnezo.di;

import com.zalnezo.data.challenges.remote.ChallengesApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideChallengesApiFactory implements Provider<ChallengesApi> {
  /**
   * Retrofit must already be built.
   */
  public static ChallengesApi provideChallengesApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChallengesApi(retrofit));
  }
}
