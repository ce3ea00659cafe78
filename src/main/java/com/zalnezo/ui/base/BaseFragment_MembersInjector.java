/*
 * A single static helper assigns the supplied Analytics object to the analytics field of the given
 * BaseFragment.
 */
package com.zalnezo.ui.base;

import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.MembersInjector;

public abstract class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public static void injectAnalytics(BaseFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
