/*
 * Supplies CompletedWorkoutApi by handing Retrofit to the network module; a null result throws
 * NullPointerException instead of returning.
 */
package com.zalnezo.di;

import com.zalnezo.data.workouts.completed.remote.CompletedWorkoutApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideCompletedWorkoutApiFactory implements Provider<CompletedWorkoutApi> {
  /**
   * Retrofit must already be built.
   */
  public static CompletedWorkoutApi provideCompletedWorkoutApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompletedWorkoutApi(retrofit));
  }
}
