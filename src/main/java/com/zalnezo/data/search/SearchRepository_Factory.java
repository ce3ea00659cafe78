/*
 * Produces SearchRepository objects backed by a SearchRemoteDataSource. get fetches the data
 * source from its provider and constructs a new repository every time.
 */
package com.zalnezo.data.search;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepository_Factory implements Provider<SearchRepository> {
  // SearchRemoteDataSource_Factory implements this provider type, so it can fill this role and
  // chain the repository to the two API providers.
  private final Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

  private SearchRepository_Factory(
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider) {
    this.searchRemoteDataSourceProvider = searchRemoteDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    return newInstance(searchRemoteDataSourceProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider) {
    return new SearchRepository_Factory(searchRemoteDataSourceProvider);
  }

  public static SearchRepository newInstance(SearchRemoteDataSource searchRemoteDataSource) {
    return new SearchRepository(searchRemoteDataSource);
  }
}
