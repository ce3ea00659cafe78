/*
 * Supplies TrainerApi by passing Retrofit to the network module; a null result throws
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.profiles.remote.TrainerApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideTrainerApiFactory implements Provider<TrainerApi> {
  /**
   * Retrofit must already be built.
   */
  public static TrainerApi provideTrainerApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrainerApi(retrofit));
  }
}
