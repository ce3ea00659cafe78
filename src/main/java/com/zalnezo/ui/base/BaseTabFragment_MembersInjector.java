/*
 * Writes the supplied Analytics object into the analytics field of a given BaseTabFragment; a null
 * argument is stored as is.
 */
package com.zalnezo.ui.base;

import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.MembersInjector;

public abstract class BaseTabFragment_MembersInjector implements MembersInjector<BaseTabFragment> {
  public static void injectAnalytics(BaseTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
