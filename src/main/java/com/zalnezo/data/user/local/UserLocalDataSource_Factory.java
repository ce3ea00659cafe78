/*
 * Builds a UserLocalDataSource from three providers: a UserDao, an InterestDao and a SharedData.
 * The static create method is the only way to get a factory, since the constructor is private.
 * Each get call asks every provider for a value and passes them to newInstance, which calls the
 * constructor. The factory keeps no instance of its own, so every get call builds a new data
 * source.
 */
package com.zalnezo.data.user.local;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.interests.local.InterestDao;

import dagger.internal.Provider;

public final class UserLocalDataSource_Factory implements Provider<UserLocalDataSource> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<InterestDao> interestDaoProvider;

  private final Provider<SharedData> sharedDataProvider;

  private UserLocalDataSource_Factory(Provider<UserDao> userDaoProvider,
      Provider<InterestDao> interestDaoProvider, Provider<SharedData> sharedDataProvider) {
    this.userDaoProvider = userDaoProvider;
    this.interestDaoProvider = interestDaoProvider;
    this.sharedDataProvider = sharedDataProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // Providers are resolved left to right, starting with the user DAO, so a provider that throws
    // stops the build before the later providers are asked.
    return newInstance(userDaoProvider.get(), interestDaoProvider.get(), sharedDataProvider.get());
  }

  public static UserLocalDataSource_Factory create(Provider<UserDao> userDaoProvider,
      Provider<InterestDao> interestDaoProvider, Provider<SharedData> sharedDataProvider) {
    return new UserLocalDataSource_Factory(userDaoProvider, interestDaoProvider, sharedDataProvider);
  }

  public static UserLocalDataSource newInstance(UserDao userDao, InterestDao interestDao,
      SharedData sharedData) {
    return new UserLocalDataSource(userDao, interestDao, sharedData);
  }
}
