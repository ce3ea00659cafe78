/*
 * Supplies ConsentRemoteDataSource objects: create stores a ConsentsApi provider, and each get()
 * resolves the API and hands it to newInstance, which wraps it in a new remote data source.
 */
package com.zalnezo.data.consents.remote;

import dagger.internal.Provider;

public final class ConsentRemoteDataSource_Factory implements Provider<ConsentRemoteDataSource> {
  private final Provider<ConsentsApi> consentsApiProvider;

  private ConsentRemoteDataSource_Factory(Provider<ConsentsApi> consentsApiProvider) {
    this.consentsApiProvider = consentsApiProvider;
  }

  @Override
  public ConsentRemoteDataSource get() {
    return newInstance(consentsApiProvider.get());
  }

  public static ConsentRemoteDataSource_Factory create(
      Provider<ConsentsApi> consentsApiProvider) {
    return new ConsentRemoteDataSource_Factory(consentsApiProvider);
  }

  /**
   * Lets a caller that already holds a ConsentsApi build the data source without a provider.
   */
  public static ConsentRemoteDataSource newInstance(ConsentsApi consentsApi) {
    return new ConsentRemoteDataSource(consentsApi);
  }
}
