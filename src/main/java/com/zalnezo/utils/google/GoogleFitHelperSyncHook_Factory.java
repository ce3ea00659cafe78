/*
 * Supplies GoogleFitHelperSyncHook instances for Dagger injection, building each one around a
 * Context taken from the held provider.
 */
package com.zalnezo.utils.google;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitHelperSyncHook_Factory implements Factory<GoogleFitHelperSyncHook> {
  private final Provider<Context> contextProvider;

  public GoogleFitHelperSyncHook_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleFitHelperSyncHook get() {
    // The provider is asked again on every call, so each get builds a new hook and nothing is
    // cached.
    return newInstance(contextProvider.get());
  }

  public static GoogleFitHelperSyncHook_Factory create(Provider<Context> contextProvider) {
    return new GoogleFitHelperSyncHook_Factory(contextProvider);
  }

  /**
   * Builds a hook from a Context passed in directly, without going through a provider.
   */
  public static GoogleFitHelperSyncHook newInstance(Context context) {
    return new GoogleFitHelperSyncHook(context);
  }
}
