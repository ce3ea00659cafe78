/*
 * Builds OpportunitiesRemoteDataSource objects around an OpportunitiesApi, resolved through a
 * provider on each get() or supplied directly to newInstance.
 */
package com.zalnezo.data.opportunities.remote;

import dagger.internal.Provider;

public final class OpportunitiesRemoteDataSource_Factory implements Provider {
  private final Provider<OpportunitiesApi> opportunitiesApiProvider;

  /**
   * Private; create is the public way in, and it only keeps the provider without asking it for an
   * API yet.
   */
  private OpportunitiesRemoteDataSource_Factory(
      Provider<OpportunitiesApi> opportunitiesApiProvider) {
    this.opportunitiesApiProvider = opportunitiesApiProvider;
  }

  @Override
  public OpportunitiesRemoteDataSource get() {
    return newInstance(opportunitiesApiProvider.get());
  }

  public static OpportunitiesRemoteDataSource_Factory create(
      Provider<OpportunitiesApi> opportunitiesApiProvider) {
    return new OpportunitiesRemoteDataSource_Factory(opportunitiesApiProvider);
  }

  public static OpportunitiesRemoteDataSource newInstance(OpportunitiesApi opportunitiesApi) {
    return new OpportunitiesRemoteDataSource(opportunitiesApi);
  }
}
