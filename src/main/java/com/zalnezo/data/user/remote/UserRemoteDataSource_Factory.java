/*
 * Builds a UserRemoteDataSource from four providers: two API types, a SharedData and a Retrofit
 * instance. create wraps the providers in a factory whose fields never change after construction.
 * Each get call resolves all four providers in constructor order and builds a new data source
 * through newInstance.
 */
package com.zalnezo.data.user.remote;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserRemoteDataSource_Factory implements Provider<UserRemoteDataSource> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<UserAppApi> userAppApiProvider;

  private final Provider<SharedData> sharedDataProvider;

  private final Provider<Retrofit> retrofitProvider;

  private UserRemoteDataSource_Factory(Provider<UserApi> userApiProvider,
      Provider<UserAppApi> userAppApiProvider, Provider<SharedData> sharedDataProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userApiProvider = userApiProvider;
    this.userAppApiProvider = userAppApiProvider;
    this.sharedDataProvider = sharedDataProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // The get calls follow the constructor's parameter order, and the Retrofit provider is
    // resolved last. Nothing is cached, so two get calls give two separate data sources.
    return newInstance(userApiProvider.get(), userAppApiProvider.get(), sharedDataProvider.get(), retrofitProvider.get());
  }

  public static UserRemoteDataSource_Factory create(Provider<UserApi> userApiProvider,
      Provider<UserAppApi> userAppApiProvider, Provider<SharedData> sharedDataProvider,
      Provider<Retrofit> retrofitProvider) {
    return new UserRemoteDataSource_Factory(userApiProvider, userAppApiProvider, sharedDataProvider, retrofitProvider);
  }

  /**
   * Callers that already hold the four resolved dependencies can build the data source here
   * without any providers.
   */
  public static UserRemoteDataSource newInstance(UserApi userApi, UserAppApi userAppApi,
      SharedData sharedData, Retrofit retrofit) {
    return new UserRemoteDataSource(userApi, userAppApi, sharedData, retrofit);
  }
}
