/*
 * Builds UserRepository objects from a remote user data source, a local user data source,
 * persisted shared data and an Android Context. create keeps the four providers, and get resolves
 * them in that order before newInstance calls the UserRepository constructor. Each get call
 * produces a new repository. Whether the underlying sources are shared depends on how their
 * providers are scoped.
 */
package com.zalnezo.data.user;

import android.content.Context;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.user.local.UserLocalDataSource;
import com.zalnezo.data.user.remote.UserRemoteDataSource;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepository_Factory implements Provider<UserRepository> {
  // This supplies the UserRemoteDataSource, which newInstance passes as the first constructor
  // argument.
  private final Provider<UserRemoteDataSource> appRemoteDataSourceProvider;

  private final Provider<UserLocalDataSource> localDataSourceProvider;

  private final Provider<SharedData> sharedDataProvider;

  private final Provider<Context> contextProvider;

  // The constructor is private, so the factory is obtained only through create. It only stores the
  // four providers and requests nothing from them.
  private UserRepository_Factory(Provider<UserRemoteDataSource> appRemoteDataSourceProvider,
      Provider<UserLocalDataSource> localDataSourceProvider,
      Provider<SharedData> sharedDataProvider, Provider<Context> contextProvider) {
    this.appRemoteDataSourceProvider = appRemoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.sharedDataProvider = sharedDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepository get() {
    // If any provider throws, the providers after it in argument order are not asked and no
    // repository is built.
    return newInstance(appRemoteDataSourceProvider.get(), localDataSourceProvider.get(), sharedDataProvider.get(), contextProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<UserRemoteDataSource> appRemoteDataSourceProvider,
      Provider<UserLocalDataSource> localDataSourceProvider,
      Provider<SharedData> sharedDataProvider, Provider<Context> contextProvider) {
    return new UserRepository_Factory(appRemoteDataSourceProvider, localDataSourceProvider, sharedDataProvider, contextProvider);
  }

  // This builds a repository from dependencies that already exist, without the providers. The
  // argument order must stay in step with the UserRepository constructor, since get relies on it.
  public static UserRepository newInstance(UserRemoteDataSource appRemoteDataSource,
      UserLocalDataSource localDataSource, SharedData sharedData, Context context) {
    return new UserRepository(appRemoteDataSource, localDataSource, sharedData, context);
  }
}
