/*
 * Supplies WorkoutsApi by passing Retrofit to the network module; a null result throws
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.workouts.remote.WorkoutsApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideWorkoutsApiFactory implements Provider<WorkoutsApi> {
  /**
   * Retrofit must already be built.
   */
  public static WorkoutsApi provideWorkoutsApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutsApi(retrofit));
  }
}
