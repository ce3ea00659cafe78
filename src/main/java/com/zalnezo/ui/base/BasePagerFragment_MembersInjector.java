/*
 * One static method sets the analytics field of a given BasePagerFragment to the supplied object,
 * with no checks.
 */
package com.zalnezo.ui.base;

import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.MembersInjector;

public abstract class BasePagerFragment_MembersInjector implements MembersInjector<BasePagerFragment> {
  public static void injectAnalytics(BasePagerFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
