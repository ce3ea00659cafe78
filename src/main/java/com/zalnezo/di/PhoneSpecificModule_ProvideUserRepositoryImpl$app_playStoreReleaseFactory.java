/*
 * Static factory helper that asks a PhoneSpecificModule for the user repository. It passes the
 * remote and local data sources, the Context and SharedData straight through to the module.
 */
package com.zalnezo.di;

import android.content.Context;
import com.zalnezo.data.user.UserRepository;
import com.zalnezo.data.user.local.UserLocalDataSource;
import com.zalnezo.data.user.remote.UserRemoteDataSource;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PhoneSpecificModule_ProvideUserRepositoryImpl$app_playStoreReleaseFactory implements Provider<UserRepository> {
  public static UserRepository provideUserRepositoryImpl$app_playStoreRelease(PhoneSpecificModule instance, UserRemoteDataSource remoteDataSource, UserLocalDataSource localDataSource, Context context, SharedData sharedData) {
    // checkNotNullFromProvides throws NullPointerException if the module method returned null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepositoryImpl$app_playStoreRelease(remoteDataSource, localDataSource, context, sharedData));
  }
}
