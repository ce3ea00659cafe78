/*
 * Supplies the OkHttpClient by passing an HTTP cache and shared data to the network module; a null
 * result throws.
 */
package com.zalnezo.di;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public abstract class NetworkModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  /**
   * Both the cache and the shared data must already exist.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Cache okHttpClientCache,
      SharedData sharedData) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(okHttpClientCache, sharedData));
  }
}
