/*
 * Produces an InterestLocalDataSource backed by an InterestDao. get resolves the DAO from the
 * single stored provider on every call and hands it to newInstance. Two calls therefore give two
 * separate data sources, each wrapping whatever DAO the provider returned at that time.
 */
package com.zalnezo.data.interests.local;

import dagger.internal.Provider;

public final class InterestLocalDataSource_Factory implements Provider<InterestLocalDataSource> {
  private final Provider<InterestDao> interestDaoProvider;

  private InterestLocalDataSource_Factory(Provider<InterestDao> interestDaoProvider) {
    this.interestDaoProvider = interestDaoProvider;
  }

  @Override
  public InterestLocalDataSource get() {
    return newInstance(interestDaoProvider.get());
  }

  public static InterestLocalDataSource_Factory create(Provider<InterestDao> interestDaoProvider) {
    return new InterestLocalDataSource_Factory(interestDaoProvider);
  }

  public static InterestLocalDataSource newInstance(InterestDao interestDao) {
    return new InterestLocalDataSource(interestDao);
  }
}
