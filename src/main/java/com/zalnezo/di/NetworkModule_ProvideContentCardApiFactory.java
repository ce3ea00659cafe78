/*
 * Supplies ContentCardApi by handing Retrofit to the network module; a null result throws a
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.contentcards.remote.ContentCardApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideContentCardApiFactory implements Provider<ContentCardApi> {
  /**
   * Retrofit must already be built.
   */
  public static ContentCardApi provideContentCardApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentCardApi(retrofit));
  }
}
