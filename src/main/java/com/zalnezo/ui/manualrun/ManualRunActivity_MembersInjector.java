/*
 * Assigns the given AnalyticsTracker to the analyticsTracker field of a ManualRunActivity; a later
 * call overwrites the earlier value.
 */
package com.zalnezo.ui.manualrun;

import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;

import dagger.MembersInjector;

public abstract class ManualRunActivity_MembersInjector implements MembersInjector {
  public static void injectAnalyticsTracker(ManualRunActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
