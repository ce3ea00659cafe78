/*
 * Hands the given UserRemoteDataSource to the module method that exposes it as
 * IUserRemoteDataSource; checkNotNullFromProvides throws a NullPointerException if that method
 * returns null instead of passing it on.
 */
package com.zalnezo.di;

import com.zalnezo.data.user.remote.IUserRemoteDataSource;
import com.zalnezo.data.user.remote.UserRemoteDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PhoneSpecificModule_ProvideUserRemoteDataSourceInterface$app_playStoreReleaseFactory implements Provider<IUserRemoteDataSource> {
  public static IUserRemoteDataSource provideUserRemoteDataSourceInterface$app_playStoreRelease(PhoneSpecificModule instance, UserRemoteDataSource repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRemoteDataSourceInterface$app_playStoreRelease(repo));
  }
}
