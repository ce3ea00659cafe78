/*
 * Assigns the given Analytics object straight to the analytics field of a
 * TermsAndPrivacyBottomSheet, with no check on either argument.
 */
package com.zalnezo.ui.login;

import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.MembersInjector;

public abstract class TermsAndPrivacyBottomSheet_MembersInjector implements MembersInjector {
  public static void injectAnalytics(TermsAndPrivacyBottomSheet instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
