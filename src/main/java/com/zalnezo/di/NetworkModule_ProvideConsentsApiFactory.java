/*
 * Supplies ConsentsApi by passing Retrofit to the network module; a null result throws
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.consents.remote.ConsentsApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideConsentsApiFactory implements Provider<ConsentsApi> {
  /**
   * Retrofit must already be built.
   */
  public static ConsentsApi provideConsentsApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentsApi(retrofit));
  }
}
