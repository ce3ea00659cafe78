/*
 * Supplies CuesLocalDataSource instances to Dagger: each get() call pulls a CompletedCueDao from
 * the held provider and hands it to the constructor through newInstance.
 */
package com.zalnezo.data.workouts;

import com.zalnezo.data.workouts.completed.local.CompletedCueDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuesLocalDataSource_Factory implements Factory<CuesLocalDataSource> {
  private final Provider<CompletedCueDao> completedCueDaoProvider;

  public CuesLocalDataSource_Factory(Provider<CompletedCueDao> completedCueDaoProvider) {
    this.completedCueDaoProvider = completedCueDaoProvider;
  }

  @Override
  public CuesLocalDataSource get() {
    // The provider is resolved on every call and nothing is cached here, so whether instances are
    // shared depends on the provider.
    return newInstance(completedCueDaoProvider.get());
  }

  public static CuesLocalDataSource_Factory create(
      Provider<CompletedCueDao> completedCueDaoProvider) {
    return new CuesLocalDataSource_Factory(completedCueDaoProvider);
  }

  public static CuesLocalDataSource newInstance(CompletedCueDao completedCueDao) {
    return new CuesLocalDataSource(completedCueDao);
  }
}
