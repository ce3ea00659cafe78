/*
 * Supplies OpportunitiesApi by handing Retrofit to the network module; a null result throws a
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.opportunities.remote.OpportunitiesApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideOpportunitiesApiFactory implements Provider<OpportunitiesApi> {
  /**
   * Retrofit must already be built.
   */
  public static OpportunitiesApi provideOpportunitiesApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpportunitiesApi(retrofit));
  }
}
