/*
 * Builds PhoneOpportunitiesRepository objects from five dependencies: local and remote opportunity
 * data sources, a Context, a WorkoutsRepository and a SharedData. create stores one provider per
 * dependency, get() asks each for a value and hands them to newInstance, and newInstance is the
 * single place that calls the constructor. A change to the constructor's signature is therefore
 * made in newInstance and must be followed by matching changes to get(), create, the private
 * constructor and the fields.
 */
package com.zalnezo.data.opportunities;

import android.content.Context;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.opportunities.local.OpportunitiesLocalDataSource;
import com.zalnezo.data.opportunities.remote.OpportunitiesRemoteDataSource;
import com.zalnezo.data.workouts.WorkoutsRepository;

import dagger.internal.Provider;

public final class PhoneOpportunitiesRepository_Factory implements Provider {
  private final Provider<OpportunitiesLocalDataSource> localDataSourceProvider;

  private final Provider<OpportunitiesRemoteDataSource> remoteDataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  private final Provider<SharedData> sharedDataProvider;

  private PhoneOpportunitiesRepository_Factory(
      Provider<OpportunitiesLocalDataSource> localDataSourceProvider,
      Provider<OpportunitiesRemoteDataSource> remoteDataSourceProvider,
      Provider<Context> contextProvider, Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<SharedData> sharedDataProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.contextProvider = contextProvider;
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.sharedDataProvider = sharedDataProvider;
  }

  @Override
  public PhoneOpportunitiesRepository get() {
    // Each provider is asked once per call, in the order local source, remote source, context,
    // workouts repository, shared data, and the results go straight to the constructor with no
    // caching, so every call yields a new repository.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), contextProvider.get(), workoutsRepositoryProvider.get(), sharedDataProvider.get());
  }

  public static PhoneOpportunitiesRepository_Factory create(
      Provider<OpportunitiesLocalDataSource> localDataSourceProvider,
      Provider<OpportunitiesRemoteDataSource> remoteDataSourceProvider,
      Provider<Context> contextProvider, Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<SharedData> sharedDataProvider) {
    return new PhoneOpportunitiesRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, contextProvider, workoutsRepositoryProvider, sharedDataProvider);
  }

  public static PhoneOpportunitiesRepository newInstance(
      OpportunitiesLocalDataSource localDataSource,
      OpportunitiesRemoteDataSource remoteDataSource, Context context,
      WorkoutsRepository workoutsRepository, SharedData sharedData) {
    return new PhoneOpportunitiesRepository(localDataSource, remoteDataSource, context, workoutsRepository, sharedData);
  }
}
