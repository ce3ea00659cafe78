/*
 * Assembles DailyTipRepository objects from a DailyTipLocalDataSource provider and a PromotionsApi
 * provider. The private constructor forces callers through create. get then asks both providers
 * for a value and delegates to newInstance, which can also be used directly when both
 * collaborators already exist.
 */
package com.zalnezo.data.dailytip;

import dagger.internal.Provider;

public final class DailyTipRepository_Factory implements Provider {
  private final Provider<DailyTipLocalDataSource> localDataSourceProvider;

  private final Provider<PromotionsApi> promotionsApiProvider;

  private DailyTipRepository_Factory(Provider<DailyTipLocalDataSource> localDataSourceProvider,
      Provider<PromotionsApi> promotionsApiProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.promotionsApiProvider = promotionsApiProvider;
  }

  @Override
  public DailyTipRepository get() {
    // Nothing is cached, so two get calls give two repositories.
    return newInstance(localDataSourceProvider.get(), promotionsApiProvider.get());
  }

  public static DailyTipRepository_Factory create(
      Provider<DailyTipLocalDataSource> localDataSourceProvider,
      Provider<PromotionsApi> promotionsApiProvider) {
    return new DailyTipRepository_Factory(localDataSourceProvider, promotionsApiProvider);
  }

  public static DailyTipRepository newInstance(DailyTipLocalDataSource localDataSource,
      PromotionsApi promotionsApi) {
    return new DailyTipRepository(localDataSource, promotionsApi);
  }
}
