/*
 * Builds ProfileRepository objects from a ProfileRemoteDataSource, a UserRepository and an
 * Analytics instance. get() pulls each from its provider and passes them to newInstance, which is
 * the only place the constructor is called. create captures the providers without invoking them,
 * so the factory can be made before any dependency is produced.
 */
package com.zalnezo.data.people;

import com.zalnezo.data.user.UserRepository;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.internal.Provider;

public final class ProfileRepository_Factory implements Provider {
  private final Provider<ProfileRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private ProfileRepository_Factory(Provider<ProfileRemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileRepository get() {
    // Providers are queried in field order, remote source first, and nothing is cached, so each
    // call returns a distinct repository.
    return newInstance(remoteDataSourceProvider.get(), userRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ProfileRepository_Factory create(
      Provider<ProfileRemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new ProfileRepository_Factory(remoteDataSourceProvider, userRepositoryProvider, analyticsProvider);
  }

  public static ProfileRepository newInstance(ProfileRemoteDataSource remoteDataSource,
      UserRepository userRepository, Analytics analytics) {
    return new ProfileRepository(remoteDataSource, userRepository, analytics);
  }
}
