package com.zalnezo.utils.tracking;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SessionManager instances for Dagger injection, building each one from SharedData and an
 * AnalyticsTracker taken from the two held providers. The static create wraps a pair of providers
 * in a new factory.
 */
public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<SharedData> sharedDataProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public SessionManager_Factory(Provider<SharedData> sharedDataProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.sharedDataProvider = sharedDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SessionManager get() {
    // Both providers are asked on every call, SharedData first, so each get builds a new
    // SessionManager and the factory caches nothing.
    return newInstance(sharedDataProvider.get(), analyticsProvider.get());
  }

  public static SessionManager_Factory create(Provider<SharedData> sharedDataProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new SessionManager_Factory(sharedDataProvider, analyticsProvider);
  }

  /**
   * Builds a manager from values passed in directly, without going through providers. The argument
   * order matches the SessionManager constructor.
   */
  public static SessionManager newInstance(SharedData sharedData, AnalyticsTracker analytics) {
    return new SessionManager(sharedData, analytics);
  }
}
