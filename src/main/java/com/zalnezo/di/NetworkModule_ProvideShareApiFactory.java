/*
 * Supplies ShareApi by passing Retrofit to the network module; a null result throws
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.sharing.ShareApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideShareApiFactory implements Provider<ShareApi> {
  /**
   * Retrofit must already be built.
   */
  public static ShareApi provideShareApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareApi(retrofit));
  }
}
