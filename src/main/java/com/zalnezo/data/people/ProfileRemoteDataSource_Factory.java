/*
 * Builds ProfileRemoteDataSource objects from a UserRepository and a ProfileApi, the latter
 * imported from the profiles remote package; get() draws both from providers fixed at create, and
 * newInstance takes them directly.
 */
package com.zalnezo.data.people;

import com.zalnezo.data.profiles.remote.ProfileApi;
import com.zalnezo.data.user.UserRepository;

import dagger.internal.Provider;

public final class ProfileRemoteDataSource_Factory implements Provider {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private ProfileRemoteDataSource_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileApi> profileApiProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public ProfileRemoteDataSource get() {
    // The user repository is fetched before the profile API, following argument order, and a new
    // data source is created every time.
    return newInstance(userRepositoryProvider.get(), profileApiProvider.get());
  }

  public static ProfileRemoteDataSource_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<ProfileApi> profileApiProvider) {
    return new ProfileRemoteDataSource_Factory(userRepositoryProvider, profileApiProvider);
  }

  public static ProfileRemoteDataSource newInstance(UserRepository userRepository,
      ProfileApi profileApi) {
    return new ProfileRemoteDataSource(userRepository, profileApi);
  }
}
