/*
 * Builds ShareRemoteDataSource objects that combine the user API with the share API. get resolves
 * the user API provider, then the share API provider, and hands both to newInstance, which
 * constructs a new data source on each call.
 */
package com.zalnezo.data.sharing;

import com.zalnezo.data.user.remote.UserAppApi;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareRemoteDataSource_Factory implements Provider<ShareRemoteDataSource> {
  private final Provider<UserAppApi> userApiProvider;

  private final Provider<ShareApi> shareApiProvider;

  private ShareRemoteDataSource_Factory(Provider<UserAppApi> userApiProvider,
      Provider<ShareApi> shareApiProvider) {
    this.userApiProvider = userApiProvider;
    this.shareApiProvider = shareApiProvider;
  }

  @Override
  public ShareRemoteDataSource get() {
    return newInstance(userApiProvider.get(), shareApiProvider.get());
  }

  public static ShareRemoteDataSource_Factory create(Provider<UserAppApi> userApiProvider,
      Provider<ShareApi> shareApiProvider) {
    return new ShareRemoteDataSource_Factory(userApiProvider, shareApiProvider);
  }

  // The parameter order follows the ShareRemoteDataSource constructor: user API first, share API
  // second.
  public static ShareRemoteDataSource newInstance(UserAppApi userApi, ShareApi shareApi) {
    return new ShareRemoteDataSource(userApi, shareApi);
  }
}
