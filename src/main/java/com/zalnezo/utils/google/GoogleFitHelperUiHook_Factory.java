/*
 * Supplies GoogleFitHelperUiHook instances for Dagger injection, building each one around an
 * Activity taken from the held provider.
 */
package com.zalnezo.utils.google;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitHelperUiHook_Factory implements Factory<GoogleFitHelperUiHook> {
  private final Provider<Activity> activityProvider;

  public GoogleFitHelperUiHook_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleFitHelperUiHook get() {
    // The provider is asked again on every call, so each get builds a new hook and nothing is
    // cached.
    return newInstance(activityProvider.get());
  }

  public static GoogleFitHelperUiHook_Factory create(Provider<Activity> activityProvider) {
    return new GoogleFitHelperUiHook_Factory(activityProvider);
  }

  /**
   * Builds a hook from an Activity passed in directly, without going through a provider.
   */
  public static GoogleFitHelperUiHook newInstance(Activity activity) {
    return new GoogleFitHelperUiHook(activity);
  }
}
