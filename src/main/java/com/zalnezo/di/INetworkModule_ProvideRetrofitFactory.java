/*
 * Supplies the Retrofit instance by passing constants, Moshi, the OkHttp client and shared data to
 * the network module; a null result throws.
 */
package com.zalnezo.di;

import com.zenderio.toolkit.kotlin.Global.Constants;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class INetworkModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  /**
   * All four inputs must already exist, and the module alone decides how they are combined.
   */
  public static Retrofit provideRetrofit(INetworkModule instance, Constants constants,
      Moshi moshi, OkHttpClient okHttpClient, SharedData sharedData) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(constants, moshi, okHttpClient, sharedData));
  }
}
