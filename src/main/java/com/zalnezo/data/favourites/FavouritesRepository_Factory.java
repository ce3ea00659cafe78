/*
 * Builds FavouritesRepository objects from a FavouritesRemoteDataSource and a
 * PhoneOpportunitiesRepository. Both providers are captured once in create. get resolves them on
 * each call and forwards them to newInstance, where the constructor actually runs. Any change to
 * the repository constructor's parameters must be mirrored in create, get and newInstance.
 */
package com.zalnezo.data.favourites;

import com.zalnezo.data.favourites.remote.FavouritesRemoteDataSource;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;

import dagger.internal.Provider;

public final class FavouritesRepository_Factory implements Provider {
  private final Provider<FavouritesRemoteDataSource> favouritesRemoteDataSourceProvider;

  private final Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider;

  private FavouritesRepository_Factory(
      Provider<FavouritesRemoteDataSource> favouritesRemoteDataSourceProvider,
      Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider) {
    this.favouritesRemoteDataSourceProvider = favouritesRemoteDataSourceProvider;
    this.phoneOpportunitiesRepositoryProvider = phoneOpportunitiesRepositoryProvider;
  }

  @Override
  public FavouritesRepository get() {
    // The remote data source is fetched first, then the opportunities repository, and every call
    // produces a new repository.
    return newInstance(favouritesRemoteDataSourceProvider.get(), phoneOpportunitiesRepositoryProvider.get());
  }

  public static FavouritesRepository_Factory create(
      Provider<FavouritesRemoteDataSource> favouritesRemoteDataSourceProvider,
      Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider) {
    return new FavouritesRepository_Factory(favouritesRemoteDataSourceProvider, phoneOpportunitiesRepositoryProvider);
  }

  public static FavouritesRepository newInstance(
      FavouritesRemoteDataSource favouritesRemoteDataSource,
      PhoneOpportunitiesRepository phoneOpportunitiesRepository) {
    return new FavouritesRepository(favouritesRemoteDataSource, phoneOpportunitiesRepository);
  }
}
