/*
 * Static helpers that each write one dependency straight into a field of the given BaseActivity.
 * The three setters are independent, so they can be called in any order, and each one overwrites
 * any value already in its field.
 */
package com.zalnezo.ui.base;

import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.MembersInjector;

public abstract class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public static void injectSessionManager(BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAnalytics(BaseActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLogoutControl(BaseActivity instance, LogoutControl logoutControl) {
    instance.logoutControl = logoutControl;
  }
}
