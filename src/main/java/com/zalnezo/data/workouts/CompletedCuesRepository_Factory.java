/*
 * Builds a CompletedCuesRepository from a completed-cue DAO and a cue DAO. Each get call resolves
 * both providers and passes them to newInstance.
 */
package com.zalnezo.data.workouts;

import com.zalnezo.data.workouts.completed.local.CompletedCueDao;
import com.zalnezo.data.workouts.local.CueDao;

import dagger.internal.Provider;

public final class CompletedCuesRepository_Factory implements Provider<CompletedCuesRepository> {
  /**
   * Despite its name, this field holds the provider of the CompletedCueDao, which becomes the
   * repository's first constructor argument.
   */
  private final Provider<CompletedCueDao> localDataSourceProvider;

  private final Provider<CueDao> cuesDaoProvider;

  private CompletedCuesRepository_Factory(Provider<CompletedCueDao> localDataSourceProvider,
      Provider<CueDao> cuesDaoProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.cuesDaoProvider = cuesDaoProvider;
  }

  @Override
  public CompletedCuesRepository get() {
    // The completed-cue DAO goes first and the cue DAO second. The two types differ, so swapping
    // them would not compile.
    return newInstance(localDataSourceProvider.get(), cuesDaoProvider.get());
  }

  public static CompletedCuesRepository_Factory create(
      Provider<CompletedCueDao> localDataSourceProvider, Provider<CueDao> cuesDaoProvider) {
    return new CompletedCuesRepository_Factory(localDataSourceProvider, cuesDaoProvider);
  }

  public static CompletedCuesRepository newInstance(CompletedCueDao localDataSource,
      CueDao cuesDao) {
    return new CompletedCuesRepository(localDataSource, cuesDao);
  }
}
