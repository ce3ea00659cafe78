/*
 * Static helper that writes an AnalyticsTracker into a WhatIsNewActivity's field, which must
 * therefore not be private.
 */
package com.zalnezo.ui.whatisnew;

import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;

import dagger.MembersInjector;

public abstract class WhatIsNewActivity_MembersInjector implements MembersInjector<WhatIsNewActivity> {
  public static void injectAnalyticsTracker(WhatIsNewActivity instance,
      AnalyticsTracker analyticsTracker) {
    // Overwrites any existing tracker without checking for null.
    instance.analyticsTracker = analyticsTracker;
  }
}
