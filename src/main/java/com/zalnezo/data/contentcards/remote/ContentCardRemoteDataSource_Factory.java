/*
 * Supplies ContentCardRemoteDataSource objects built around a ContentCardApi. create wraps the API
 * provider, and get reads it once per call and passes it to newInstance.
 */
package com.zalnezo.data.contentcards.remote;

import dagger.internal.Provider;

public final class ContentCardRemoteDataSource_Factory implements Provider {
  private final Provider<ContentCardApi> apiProvider;

  private ContentCardRemoteDataSource_Factory(Provider<ContentCardApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContentCardRemoteDataSource get() {
    // A new data source is built each time get is called.
    return newInstance(apiProvider.get());
  }

  public static ContentCardRemoteDataSource_Factory create(Provider<ContentCardApi> apiProvider) {
    return new ContentCardRemoteDataSource_Factory(apiProvider);
  }

  public static ContentCardRemoteDataSource newInstance(ContentCardApi api) {
    return new ContentCardRemoteDataSource(api);
  }
}
