/*
 * Creates HeartBeatLocalDataSource objects around a HeartBeatDao. get takes the DAO from the
 * stored provider and passes it to newInstance, which constructs a new data source on each call.
 */
package com.zalnezo.data.run.heartrate;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeartBeatLocalDataSource_Factory implements Provider<HeartBeatLocalDataSource> {
  private final Provider<HeartBeatDao> heartBeatDaoProvider;

  private HeartBeatLocalDataSource_Factory(Provider<HeartBeatDao> heartBeatDaoProvider) {
    this.heartBeatDaoProvider = heartBeatDaoProvider;
  }

  @Override
  public HeartBeatLocalDataSource get() {
    // The DAO is requested again on every get, so whether calls reuse one DAO depends on how its
    // provider is scoped.
    return newInstance(heartBeatDaoProvider.get());
  }

  public static HeartBeatLocalDataSource_Factory create(
      Provider<HeartBeatDao> heartBeatDaoProvider) {
    return new HeartBeatLocalDataSource_Factory(heartBeatDaoProvider);
  }

  public static HeartBeatLocalDataSource newInstance(HeartBeatDao heartBeatDao) {
    return new HeartBeatLocalDataSource(heartBeatDao);
  }
}
