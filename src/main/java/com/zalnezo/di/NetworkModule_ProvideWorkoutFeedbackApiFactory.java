/*
 * Supplies WorkoutFeedbackApi by handing Retrofit to the network module; a null result throws a
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.workoutfeedback.remote.WorkoutFeedbackApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideWorkoutFeedbackApiFactory implements Provider<WorkoutFeedbackApi> {
  /**
   * Retrofit must already be built.
   */
  public static WorkoutFeedbackApi provideWorkoutFeedbackApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutFeedbackApi(retrofit));
  }
}
