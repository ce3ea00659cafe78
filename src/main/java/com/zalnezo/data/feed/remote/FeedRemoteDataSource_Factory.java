/*
 * Produces FeedRemoteDataSource objects that combine a FeedApi, a FeedCommentApi and Analytics.
 * create captures the three providers. get resolves them in that order and hands them to
 * newInstance, which constructs the data source, so each get call yields a new one.
 */
package com.zalnezo.data.feed.remote;

import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.internal.Provider;

public final class FeedRemoteDataSource_Factory implements Provider {
  private final Provider<FeedApi> feedApiProvider;

  private final Provider<FeedCommentApi> feedCommentApiProvider;

  private final Provider<Analytics> analyticsProvider;

  private FeedRemoteDataSource_Factory(Provider<FeedApi> feedApiProvider,
      Provider<FeedCommentApi> feedCommentApiProvider, Provider<Analytics> analyticsProvider) {
    this.feedApiProvider = feedApiProvider;
    this.feedCommentApiProvider = feedCommentApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedRemoteDataSource get() {
    // The feed API is resolved before the comment API and Analytics.
    return newInstance(feedApiProvider.get(), feedCommentApiProvider.get(), analyticsProvider.get());
  }

  public static FeedRemoteDataSource_Factory create(Provider<FeedApi> feedApiProvider,
      Provider<FeedCommentApi> feedCommentApiProvider, Provider<Analytics> analyticsProvider) {
    return new FeedRemoteDataSource_Factory(feedApiProvider, feedCommentApiProvider, analyticsProvider);
  }

  /**
   * Callers that already hold all three objects can build a data source here without going through
   * the providers.
   */
  public static FeedRemoteDataSource newInstance(FeedApi feedApi, FeedCommentApi feedCommentApi,
      Analytics analytics) {
    return new FeedRemoteDataSource(feedApi, feedCommentApi, analytics);
  }
}
