/*
 * Two static helpers set an OnboardingActivity's sharedData and analyticsTracker fields. They
 * share no state, so they can run in either order. Each stores its argument unchecked, so a null
 * is kept as given.
 */
package com.zalnezo.ui.onboarding;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;

import dagger.MembersInjector;

public abstract class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  public static void injectSharedData(OnboardingActivity instance, SharedData sharedData) {
    instance.sharedData = sharedData;
  }

  public static void injectAnalyticsTracker(OnboardingActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
