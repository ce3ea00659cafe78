/*
 * Creates FavouritesRemoteDataSource objects that pair a FavouriteApi with an Analytics instance.
 * create stores the two providers. get resolves the API and then Analytics before passing them to
 * newInstance, which builds the data source.
 */
package com.zalnezo.data.favourites.remote;

import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.internal.Provider;

public final class FavouritesRemoteDataSource_Factory implements Provider {
  private final Provider<FavouriteApi> favouriteApiProvider;

  private final Provider<Analytics> analyticsProvider;

  private FavouritesRemoteDataSource_Factory(Provider<FavouriteApi> favouriteApiProvider,
      Provider<Analytics> analyticsProvider) {
    this.favouriteApiProvider = favouriteApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FavouritesRemoteDataSource get() {
    // No instance is reused between calls, because each get resolves both providers again.
    return newInstance(favouriteApiProvider.get(), analyticsProvider.get());
  }

  public static FavouritesRemoteDataSource_Factory create(
      Provider<FavouriteApi> favouriteApiProvider, Provider<Analytics> analyticsProvider) {
    return new FavouritesRemoteDataSource_Factory(favouriteApiProvider, analyticsProvider);
  }

  public static FavouritesRemoteDataSource newInstance(FavouriteApi api, Analytics analytics) {
    return new FavouritesRemoteDataSource(api, analytics);
  }
}
