/*
 * Supplies GoalRepository objects by pairing a local and a remote goal data source. create wraps
 * the two providers in a factory. get pulls one instance from each provider, local first, and
 * hands them to newInstance, which also lets callers build a repository directly from objects they
 * already have.
 */
package com.zalnezo.data.goals;

import com.zalnezo.data.goals.local.GoalLocalDataSource;
import com.zalnezo.data.goals.remote.GoalRemoteDataSource;

import dagger.internal.Provider;

public final class GoalRepository_Factory implements Provider<GoalRepository> {
  private final Provider<GoalLocalDataSource> localDataSourceProvider;

  private final Provider<GoalRemoteDataSource> remoteDataSourceProvider;

  private GoalRepository_Factory(Provider<GoalLocalDataSource> localDataSourceProvider,
      Provider<GoalRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public GoalRepository get() {
    // The argument order follows the GoalRepository constructor, with the local source first and
    // the remote second.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static GoalRepository_Factory create(
      Provider<GoalLocalDataSource> localDataSourceProvider,
      Provider<GoalRemoteDataSource> remoteDataSourceProvider) {
    return new GoalRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static GoalRepository newInstance(GoalLocalDataSource localDataSource,
      GoalRemoteDataSource remoteDataSource) {
    return new GoalRepository(localDataSource, remoteDataSource);
  }
}
