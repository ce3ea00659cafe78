/*
 * Static helper that writes an AnalyticsTracker into a WhatIsNewPageFragment's field, which must
 * therefore not be private.
 */
package com.zalnezo.ui.whatisnew;

import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;

import dagger.MembersInjector;

public abstract class WhatIsNewPageFragment_MembersInjector implements MembersInjector<WhatIsNewPageFragment> {
  public static void injectAnalyticsTracker(WhatIsNewPageFragment instance,
      AnalyticsTracker analyticsTracker) {
    // Overwrites any existing tracker without a null check.
    instance.analyticsTracker = analyticsTracker;
  }
}
