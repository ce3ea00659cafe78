/*
 * Creates the Analytics implementation for a Dagger graph from a Context and SharedData,
 * delegating to PhoneSpecificModule. The component constructs it with create and calls get
 * whenever Analytics is requested.
 */
package com.zalnezo.di;

import android.content.Context;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneSpecificModule_ProvideAnalyticsImpl$app_playStoreReleaseFactory implements Factory<Analytics> {
  private final PhoneSpecificModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedData> sharedDataProvider;

  public PhoneSpecificModule_ProvideAnalyticsImpl$app_playStoreReleaseFactory(
      PhoneSpecificModule module, Provider<Context> contextProvider,
      Provider<SharedData> sharedDataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedDataProvider = sharedDataProvider;
  }

  @Override
  public Analytics get() {
    // Resolves contextProvider then sharedDataProvider on each call and invokes the module again,
    // since this factory stores no result.
    return provideAnalyticsImpl$app_playStoreRelease(module, contextProvider.get(), sharedDataProvider.get());
  }

  public static PhoneSpecificModule_ProvideAnalyticsImpl$app_playStoreReleaseFactory create(
      PhoneSpecificModule module, Provider<Context> contextProvider,
      Provider<SharedData> sharedDataProvider) {
    return new PhoneSpecificModule_ProvideAnalyticsImpl$app_playStoreReleaseFactory(module, contextProvider, sharedDataProvider);
  }

  public static Analytics provideAnalyticsImpl$app_playStoreRelease(PhoneSpecificModule instance,
      Context context, SharedData sharedData) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // dependents never receive a null Analytics.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsImpl$app_playStoreRelease(context, sharedData));
  }
}
