/*
 * Builds ChallengesRepository objects from four providers: a local data source, a ChallengesApi, a
 * PhoneOpportunitiesRepository and a Context. create stores the providers, get() resolves them in
 * that order, and newInstance hands the resolved objects to the repository constructor. Arguments
 * go purely by position, so the order must stay the same across the constructor, create,
 * newInstance and the repository constructor call; a change to one has to be carried through all
 * four.
 */
package com.zalnezo.data.challenges;

import android.content.Context;

import com.zalnezo.data.challenges.local.ChallengesLocalDataSource;
import com.zalnezo.data.challenges.remote.ChallengesApi;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;

import dagger.internal.Provider;

public final class ChallengesRepository_Factory implements Provider<ChallengesRepository> {
  private final Provider<ChallengesLocalDataSource> localDataSourceProvider;

  /**
   * Holds the provider for ChallengesApi, which newInstance receives as remoteDataSource and
   * passes as the repository's second argument.
   */
  private final Provider<ChallengesApi> remoteDataSourceProvider;

  private final Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private ChallengesRepository_Factory(
      Provider<ChallengesLocalDataSource> localDataSourceProvider,
      Provider<ChallengesApi> remoteDataSourceProvider,
      Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.phoneOpportunitiesRepositoryProvider = phoneOpportunitiesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChallengesRepository get() {
    // Providers are asked on every call, left to right, so each get() yields a new repository
    // built from freshly resolved dependencies.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), phoneOpportunitiesRepositoryProvider.get(), contextProvider.get());
  }

  public static ChallengesRepository_Factory create(
      Provider<ChallengesLocalDataSource> localDataSourceProvider,
      Provider<ChallengesApi> remoteDataSourceProvider,
      Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new ChallengesRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, phoneOpportunitiesRepositoryProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the repository directly.
   */
  public static ChallengesRepository newInstance(ChallengesLocalDataSource localDataSource,
      ChallengesApi remoteDataSource, PhoneOpportunitiesRepository phoneOpportunitiesRepository,
      Context context) {
    return new ChallengesRepository(localDataSource, remoteDataSource, phoneOpportunitiesRepository, context);
  }
}
