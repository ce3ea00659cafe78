/*
 * Creates PositionLocalDataSource objects around a PositionDao. get takes the DAO from the stored
 * provider and passes it to newInstance, which builds a new data source each call.
 */
package com.zalnezo.data.run.position;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PositionLocalDataSource_Factory implements Provider<PositionLocalDataSource> {
  private final Provider<PositionDao> positionDaoProvider;

  private PositionLocalDataSource_Factory(Provider<PositionDao> positionDaoProvider) {
    this.positionDaoProvider = positionDaoProvider;
  }

  @Override
  public PositionLocalDataSource get() {
    // The DAO is fetched anew on each call, so reuse of it depends on its provider.
    return newInstance(positionDaoProvider.get());
  }

  public static PositionLocalDataSource_Factory create(Provider<PositionDao> positionDaoProvider) {
    return new PositionLocalDataSource_Factory(positionDaoProvider);
  }

  public static PositionLocalDataSource newInstance(PositionDao positionDao) {
    return new PositionLocalDataSource(positionDao);
  }
}
