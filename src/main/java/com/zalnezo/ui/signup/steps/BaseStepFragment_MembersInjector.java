/*
 * Provides a static setter that stores an Analytics instance into a BaseStepFragment's analytics
 * field; a null argument is stored as is.
 */
package com.zalnezo.ui.signup.steps;

import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.MembersInjector;

public abstract class BaseStepFragment_MembersInjector implements MembersInjector<BaseStepFragment> {
  public static void injectAnalytics(BaseStepFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
