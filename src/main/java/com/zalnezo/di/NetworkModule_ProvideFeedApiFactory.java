/*
 * Supplies FeedApi by passing Retrofit to the network module; a null result throws
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.feed.remote.FeedApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideFeedApiFactory implements Provider<FeedApi> {
  /**
   * Retrofit must already be built.
   */
  public static FeedApi provideFeedApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedApi(retrofit));
  }
}
