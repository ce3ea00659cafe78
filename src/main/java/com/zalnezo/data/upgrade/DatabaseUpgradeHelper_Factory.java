/*
 * Builds DatabaseUpgradeHelper objects from an Android Context and persisted shared data. get
 * resolves the context and then the shared data from their providers at call time, and constructs
 * a new helper each time.
 */
package com.zalnezo.data.upgrade;

import android.content.Context;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseUpgradeHelper_Factory implements Provider<DatabaseUpgradeHelper> {
  // create never calls this provider; the context is first requested inside get.
  private final Provider<Context> contextProvider;

  private final Provider<SharedData> sharedDataProvider;

  private DatabaseUpgradeHelper_Factory(Provider<Context> contextProvider,
      Provider<SharedData> sharedDataProvider) {
    this.contextProvider = contextProvider;
    this.sharedDataProvider = sharedDataProvider;
  }

  @Override
  public DatabaseUpgradeHelper get() {
    return newInstance(contextProvider.get(), sharedDataProvider.get());
  }

  public static DatabaseUpgradeHelper_Factory create(Provider<Context> contextProvider,
      Provider<SharedData> sharedDataProvider) {
    return new DatabaseUpgradeHelper_Factory(contextProvider, sharedDataProvider);
  }

  // The argument order must match the DatabaseUpgradeHelper constructor: context first, shared
  // data second.
  public static DatabaseUpgradeHelper newInstance(Context context, SharedData sharedData) {
    return new DatabaseUpgradeHelper(context, sharedData);
  }
}
