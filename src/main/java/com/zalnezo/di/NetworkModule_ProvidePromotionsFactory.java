/*
 * Supplies PromotionsApi by passing Retrofit to the network module; a null result throws
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.dailytip.PromotionsApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvidePromotionsFactory implements Provider<PromotionsApi> {
  /**
   * Retrofit must already be built.
   */
  public static PromotionsApi providePromotions(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotions(retrofit));
  }
}
