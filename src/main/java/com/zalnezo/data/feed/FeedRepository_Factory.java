/*
 * Assembles FeedRepository objects from four collaborators: a FeedRemoteDataSource, a
 * CompletedWorkoutRepository, Analytics and SharedData from the toolkit's PersistentHelpers.
 * Providers for all four are fixed at create time through the private constructor. get resolves
 * them and passes them to newInstance, which calls the repository constructor in the same order.
 */
package com.zalnezo.data.feed;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.feed.remote.FeedRemoteDataSource;
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.internal.Provider;

public final class FeedRepository_Factory implements Provider {
  private final Provider<FeedRemoteDataSource> feedRemoteDataSourceProvider;

  private final Provider<CompletedWorkoutRepository> completedWorkoutRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SharedData> sharedDataProvider;

  private FeedRepository_Factory(Provider<FeedRemoteDataSource> feedRemoteDataSourceProvider,
      Provider<CompletedWorkoutRepository> completedWorkoutRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<SharedData> sharedDataProvider) {
    this.feedRemoteDataSourceProvider = feedRemoteDataSourceProvider;
    this.completedWorkoutRepositoryProvider = completedWorkoutRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedDataProvider = sharedDataProvider;
  }

  @Override
  public FeedRepository get() {
    // Each provider is read once per call, left to right, and the four values feed one new
    // FeedRepository. Calling get twice gives two repositories.
    return newInstance(feedRemoteDataSourceProvider.get(), completedWorkoutRepositoryProvider.get(), analyticsProvider.get(), sharedDataProvider.get());
  }

  public static FeedRepository_Factory create(
      Provider<FeedRemoteDataSource> feedRemoteDataSourceProvider,
      Provider<CompletedWorkoutRepository> completedWorkoutRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<SharedData> sharedDataProvider) {
    return new FeedRepository_Factory(feedRemoteDataSourceProvider, completedWorkoutRepositoryProvider, analyticsProvider, sharedDataProvider);
  }

  /**
   * Argument order here is feed source, completed workouts, analytics, then shared data, matching
   * both the constructor and get.
   */
  public static FeedRepository newInstance(FeedRemoteDataSource feedRemoteDataSource,
      CompletedWorkoutRepository completedWorkoutRepository, Analytics analytics,
      SharedData sharedData) {
    return new FeedRepository(feedRemoteDataSource, completedWorkoutRepository, analytics, sharedData);
  }
}
