/*
 * Provides AnalyticsTracker by handing an Analytics from analyticsProvider to
 * PhoneSpecificModule's interface method, so tracker requests depend on whatever the Analytics
 * binding supplies.
 */
package com.zalnezo.di;

import com.zalnezo.utils.tracking.analytics.Analytics;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneSpecificModule_ProvideAnalyticsInterface$app_playStoreReleaseFactory implements Factory<AnalyticsTracker> {
  private final PhoneSpecificModule module;

  private final Provider<Analytics> analyticsProvider;

  public PhoneSpecificModule_ProvideAnalyticsInterface$app_playStoreReleaseFactory(
      PhoneSpecificModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Resolves analyticsProvider on every call and keeps nothing, so any reuse of the tracker
    // depends on the Analytics provider and module.
    return provideAnalyticsInterface$app_playStoreRelease(module, analyticsProvider.get());
  }

  public static PhoneSpecificModule_ProvideAnalyticsInterface$app_playStoreReleaseFactory create(
      PhoneSpecificModule module, Provider<Analytics> analyticsProvider) {
    return new PhoneSpecificModule_ProvideAnalyticsInterface$app_playStoreReleaseFactory(module, analyticsProvider);
  }

  public static AnalyticsTracker provideAnalyticsInterface$app_playStoreRelease(
      PhoneSpecificModule instance, Analytics analytics) {
    // A null return from the module fails here with NullPointerException rather than reaching
    // injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsInterface$app_playStoreRelease(analytics));
  }
}
