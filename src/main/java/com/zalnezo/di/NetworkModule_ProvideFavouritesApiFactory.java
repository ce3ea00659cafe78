/*
 * Supplies FavouriteApi by passing Retrofit to the network module; a null result throws
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.favourites.remote.FavouriteApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideFavouritesApiFactory implements Provider<FavouriteApi> {
  /**
   * Retrofit must already be built.
   */
  public static FavouriteApi provideFavouritesApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavouritesApi(retrofit));
  }
}
