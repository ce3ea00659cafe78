/*
 * Supplies ProfileApi by passing Retrofit to the network module; a null result throws
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.profiles.remote.ProfileApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideProfileApiFactory implements Provider<ProfileApi> {
  /**
   * Retrofit must already be built.
   */
  public static ProfileApi provideProfileApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(retrofit));
  }
}
