/*
 * Static helper that writes an AnalyticsTracker into a TakeoverActivity's field, which must
 * therefore not be private.
 */
package com.zalnezo.ui.takeover;

import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;

import dagger.MembersInjector;

public abstract class TakeoverActivity_MembersInjector implements MembersInjector<TakeoverActivity> {
  public static void injectAnalyticsTracker(TakeoverActivity instance,
      AnalyticsTracker analyticsTracker) {
    // Plain assignment with no null check, so any value passed, null included, replaces the
    // current one.
    instance.analyticsTracker = analyticsTracker;
  }
}
