/*
 * Builds an InterestRemoteDataSource from an InterestsApi. create captures the API provider, and
 * get resolves it again on each call and delegates to newInstance. newInstance is the only place
 * that calls the constructor and can also take an API object that is already built.
 */
package com.zalnezo.data.interests.remote;

import dagger.internal.Provider;

public final class InterestRemoteDataSource_Factory implements Provider<InterestRemoteDataSource> {
  private final Provider<InterestsApi> interestsApiProvider;

  private InterestRemoteDataSource_Factory(Provider<InterestsApi> interestsApiProvider) {
    this.interestsApiProvider = interestsApiProvider;
  }

  @Override
  public InterestRemoteDataSource get() {
    return newInstance(interestsApiProvider.get());
  }

  public static InterestRemoteDataSource_Factory create(
      Provider<InterestsApi> interestsApiProvider) {
    return new InterestRemoteDataSource_Factory(interestsApiProvider);
  }

  public static InterestRemoteDataSource newInstance(InterestsApi interestsApi) {
    return new InterestRemoteDataSource(interestsApi);
  }
}
