/*
 * Supplies GoalsApi by passing Retrofit to the network module; a null result throws
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.goals.remote.GoalsApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideGoalApiFactory implements Provider<GoalsApi> {
  /**
   * Retrofit must already be built.
   */
  public static GoalsApi provideGoalApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoalApi(retrofit));
  }
}
