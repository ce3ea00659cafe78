/*
 * Builds a ShareNavigator from a ShareActivity. Each get call fetches the activity from the
 * provider and passes it to newInstance, so every call constructs a new ShareNavigator. create
 * wraps a provider in a factory.
 */
package com.zalnezo.ui.sharing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareNavigator_Factory implements Factory<ShareNavigator> {
  private final Provider<ShareActivity> activityProvider;

  public ShareNavigator_Factory(Provider<ShareActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ShareNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static ShareNavigator_Factory create(Provider<ShareActivity> activityProvider) {
    return new ShareNavigator_Factory(activityProvider);
  }

  public static ShareNavigator newInstance(ShareActivity activity) {
    return new ShareNavigator(activity);
  }
}
