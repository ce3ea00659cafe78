/*
 * Static helpers that each write one supplied dependency straight into a matching field of a
 * PumaTracApplication instance.
 */
package com.zalnezo;

import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.MembersInjector;

/**
 * Every method stores its argument as given, without a null check, so the target fields must be
 * visible from this package.
 */
public abstract class PumaTracApplication_MembersInjector implements MembersInjector<PumaTracApplication> {
  public static void injectAnalytics(PumaTracApplication instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectOneSignalHandler(PumaTracApplication instance,
      OneSignalHandler oneSignalHandler) {
    instance.oneSignalHandler = oneSignalHandler;
  }

  public static void injectSessionManager(PumaTracApplication instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
