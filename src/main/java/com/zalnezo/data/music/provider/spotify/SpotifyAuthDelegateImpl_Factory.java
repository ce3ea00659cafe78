/*
 * Builds SpotifyAuthDelegateImpl objects from a Fragment and a SharedData, taken either from two
 * providers held since create or passed straight to newInstance.
 */
package com.zalnezo.data.music.provider.spotify;

import androidx.fragment.app.Fragment;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.internal.Provider;

public final class SpotifyAuthDelegateImpl_Factory implements Provider {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SharedData> sharedDataProvider;

  private SpotifyAuthDelegateImpl_Factory(Provider<Fragment> fragmentProvider,
      Provider<SharedData> sharedDataProvider) {
    this.fragmentProvider = fragmentProvider;
    this.sharedDataProvider = sharedDataProvider;
  }

  @Override
  public SpotifyAuthDelegateImpl get() {
    // The fragment provider is asked before the shared-data provider, since Java evaluates
    // arguments left to right; nothing is cached, so each call builds a new delegate.
    return newInstance(fragmentProvider.get(), sharedDataProvider.get());
  }

  public static SpotifyAuthDelegateImpl_Factory create(Provider<Fragment> fragmentProvider,
      Provider<SharedData> sharedDataProvider) {
    return new SpotifyAuthDelegateImpl_Factory(fragmentProvider, sharedDataProvider);
  }

  public static SpotifyAuthDelegateImpl newInstance(Fragment fragment, SharedData sharedData) {
    return new SpotifyAuthDelegateImpl(fragment, sharedData);
  }
}
