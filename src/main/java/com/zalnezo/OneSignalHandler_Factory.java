/*
 * Builds OneSignalHandler instances for Dagger from a Context provider and an Analytics provider.
 * create wraps the two providers in a factory, and get takes a value from each provider and passes
 * both to newInstance, which calls the constructor directly.
 */
package com.zalnezo;

import android.content.Context;

import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneSignalHandler_Factory implements Factory<OneSignalHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  public OneSignalHandler_Factory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OneSignalHandler get() {
    // Each call asks both providers again and constructs a new handler, so this factory keeps no
    // instance between calls.
    return newInstance(contextProvider.get(), analyticsProvider.get());
  }

  public static OneSignalHandler_Factory create(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    return new OneSignalHandler_Factory(contextProvider, analyticsProvider);
  }

  /**
   * Can be called without providers when the caller already holds both arguments.
   */
  public static OneSignalHandler newInstance(Context context, Analytics analytics) {
    return new OneSignalHandler(context, analytics);
  }
}
