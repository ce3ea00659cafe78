/*
 * Provides a static setter that writes an Analytics instance into a SplashFragment's analytics
 * field; a null argument is stored unchanged.
 */
package com.zalnezo.ui.splash;

import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.MembersInjector;

public abstract class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  public static void injectAnalytics(SplashFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
