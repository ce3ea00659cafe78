/*
 * Builds RunSettingsRepository objects from persisted shared data and an Analytics component. The
 * two providers are kept until get runs. get resolves the shared data first and the analytics
 * second, and newInstance passes them to the repository constructor, so each call gives a new
 * repository.
 */
package com.zalnezo.data.settings.train;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RunSettingsRepository_Factory implements Provider<RunSettingsRepository> {
  private final Provider<SharedData> sharedDataProvider;

  // This is typed as Analytics, a different type from the AnalyticsTracker that
  // RunRepository_Factory takes.
  private final Provider<Analytics> analyticsProvider;

  private RunSettingsRepository_Factory(Provider<SharedData> sharedDataProvider,
      Provider<Analytics> analyticsProvider) {
    this.sharedDataProvider = sharedDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RunSettingsRepository get() {
    return newInstance(sharedDataProvider.get(), analyticsProvider.get());
  }

  public static RunSettingsRepository_Factory create(Provider<SharedData> sharedDataProvider,
      Provider<Analytics> analyticsProvider) {
    return new RunSettingsRepository_Factory(sharedDataProvider, analyticsProvider);
  }

  public static RunSettingsRepository newInstance(SharedData sharedData, Analytics analytics) {
    return new RunSettingsRepository(sharedData, analytics);
  }
}
