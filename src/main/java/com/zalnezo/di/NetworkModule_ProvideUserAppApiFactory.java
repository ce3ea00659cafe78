/*
 * Supplies UserAppApi by passing Retrofit to the network module; a null result throws
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.user.remote.UserAppApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideUserAppApiFactory implements Provider<UserAppApi> {
  /**
   * Retrofit must already be built.
   */
  public static UserAppApi provideUserAppApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAppApi(retrofit));
  }
}
