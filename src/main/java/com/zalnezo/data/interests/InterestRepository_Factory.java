/*
 * Supplies InterestRepository instances built from a local and a remote interest data source.
 * create stores both providers, and each get call resolves them, local before remote, and passes
 * the results to newInstance. newInstance holds the one constructor call and can be used without
 * providers. The factory keeps no built repository, so scoping or reuse is up to whoever calls
 * get.
 */
package com.zalnezo.data.interests;

import com.zalnezo.data.interests.local.InterestLocalDataSource;
import com.zalnezo.data.interests.remote.InterestRemoteDataSource;

import dagger.internal.Provider;

public final class InterestRepository_Factory implements Provider<InterestRepository> {
  private final Provider<InterestLocalDataSource> localDataSourceProvider;

  private final Provider<InterestRemoteDataSource> remoteDataSourceProvider;

  private InterestRepository_Factory(Provider<InterestLocalDataSource> localDataSourceProvider,
      Provider<InterestRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InterestRepository get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static InterestRepository_Factory create(
      Provider<InterestLocalDataSource> localDataSourceProvider,
      Provider<InterestRemoteDataSource> remoteDataSourceProvider) {
    return new InterestRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static InterestRepository newInstance(InterestLocalDataSource localDataSource,
      InterestRemoteDataSource remoteDataSource) {
    return new InterestRepository(localDataSource, remoteDataSource);
  }
}
