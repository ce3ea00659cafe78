/*
 * Builds the UserRemoteDataSource through the given PhoneSpecificModule, forwarding both user API
 * services, SharedData, a Context and the Retrofit instance itself in the module method's
 * parameter order. checkNotNullFromProvides throws a NullPointerException if the module returns
 * null, so a returned value is never null.
 */
package com.zalnezo.di;

import android.content.Context;
import com.zalnezo.data.user.remote.UserApi;
import com.zalnezo.data.user.remote.UserAppApi;
import com.zalnezo.data.user.remote.UserRemoteDataSource;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PhoneSpecificModule_ProvideUserRemoteDataSourceImpl$app_playStoreReleaseFactory implements Provider<UserRemoteDataSource> {
  public static UserRemoteDataSource provideUserRemoteDataSourceImpl$app_playStoreRelease(PhoneSpecificModule instance, UserApi userApi, UserAppApi userAppApi, SharedData sharedData, Context context, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRemoteDataSourceImpl$app_playStoreRelease(userApi, userAppApi, sharedData, context, retrofit));
  }
}
