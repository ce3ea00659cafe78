/*
 * Declares one method that takes an InterestsListActivity so that its injectable members can be
 * supplied.
 */
package com.zalnezo.ui.signup.steps.interests.list;

public interface InterestsListActivity_GeneratedInjector {
  void injectInterestsListActivity(InterestsListActivity interestslistactivity);
}
