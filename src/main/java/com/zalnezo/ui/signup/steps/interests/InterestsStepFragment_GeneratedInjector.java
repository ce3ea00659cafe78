/*
 * Declares one method that takes an InterestsStepFragment so that its injectable members can be
 * supplied.
 */
package com.zalnezo.ui.signup.steps.interests;

public interface InterestsStepFragment_GeneratedInjector {
  void injectInterestsStepFragment(InterestsStepFragment interestsstepfragment);
}
