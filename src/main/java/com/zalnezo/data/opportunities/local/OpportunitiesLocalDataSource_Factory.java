/*
 * Builds OpportunitiesLocalDataSource objects around an OpportunitiesDao, taken from a stored
 * provider in get() or given directly to newInstance.
 */
package com.zalnezo.data.opportunities.local;

import dagger.internal.Provider;

public final class OpportunitiesLocalDataSource_Factory implements Provider {
  private final Provider<OpportunitiesDao> opportunitiesDaoProvider;

  private OpportunitiesLocalDataSource_Factory(
      Provider<OpportunitiesDao> opportunitiesDaoProvider) {
    this.opportunitiesDaoProvider = opportunitiesDaoProvider;
  }

  @Override
  public OpportunitiesLocalDataSource get() {
    // The DAO provider is consulted anew on each call, and each call constructs a separate data
    // source.
    return newInstance(opportunitiesDaoProvider.get());
  }

  public static OpportunitiesLocalDataSource_Factory create(
      Provider<OpportunitiesDao> opportunitiesDaoProvider) {
    return new OpportunitiesLocalDataSource_Factory(opportunitiesDaoProvider);
  }

  public static OpportunitiesLocalDataSource newInstance(OpportunitiesDao opportunitiesDao) {
    return new OpportunitiesLocalDataSource(opportunitiesDao);
  }
}
