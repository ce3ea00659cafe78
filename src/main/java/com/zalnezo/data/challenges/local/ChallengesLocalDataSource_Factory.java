/*
 * Supplies ChallengesLocalDataSource objects that need two DAOs, one for challenges and one for
 * challenge progress. create stores both providers, each get() resolves them, and newInstance
 * passes them to the data source constructor in that order.
 */
package com.zalnezo.data.challenges.local;

import dagger.internal.Provider;

public final class ChallengesLocalDataSource_Factory implements Provider<ChallengesLocalDataSource> {
  private final Provider<ChallengesDao> daoChallengesProvider;

  private final Provider<ChallengesProgressDao> daoChallengesProgressProvider;

  private ChallengesLocalDataSource_Factory(Provider<ChallengesDao> daoChallengesProvider,
      Provider<ChallengesProgressDao> daoChallengesProgressProvider) {
    this.daoChallengesProvider = daoChallengesProvider;
    this.daoChallengesProgressProvider = daoChallengesProgressProvider;
  }

  @Override
  public ChallengesLocalDataSource get() {
    // The challenges DAO is resolved before the progress DAO, matching the constructor's parameter
    // order; both are fetched again on every call, and each call builds a new data source.
    return newInstance(daoChallengesProvider.get(), daoChallengesProgressProvider.get());
  }

  public static ChallengesLocalDataSource_Factory create(
      Provider<ChallengesDao> daoChallengesProvider,
      Provider<ChallengesProgressDao> daoChallengesProgressProvider) {
    return new ChallengesLocalDataSource_Factory(daoChallengesProvider, daoChallengesProgressProvider);
  }

  public static ChallengesLocalDataSource newInstance(ChallengesDao daoChallenges,
      ChallengesProgressDao daoChallengesProgress) {
    return new ChallengesLocalDataSource(daoChallenges, daoChallengesProgress);
  }
}
