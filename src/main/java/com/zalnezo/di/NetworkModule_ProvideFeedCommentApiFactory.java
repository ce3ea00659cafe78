/*
 * Supplies FeedCommentApi by handing Retrofit to the network module; a null result throws a
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.feed.remote.FeedCommentApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideFeedCommentApiFactory implements Provider<FeedCommentApi> {
  /**
   * Retrofit must already be built.
   */
  public static FeedCommentApi provideFeedCommentApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedCommentApi(retrofit));
  }
}
