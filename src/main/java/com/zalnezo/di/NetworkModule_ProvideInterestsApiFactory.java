/*
 * Supplies InterestsApi by passing Retrofit to the network module; a null result throws
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.interests.remote.InterestsApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideInterestsApiFactory implements Provider<InterestsApi> {
  /**
   * Retrofit must already be built.
   */
  public static InterestsApi provideInterestsApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterestsApi(retrofit));
  }
}
