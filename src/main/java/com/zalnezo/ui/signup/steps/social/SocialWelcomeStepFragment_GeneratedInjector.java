/*
 * Declares one method that takes a SocialWelcomeStepFragment so that its injectable members can be
 * supplied.
 */
package com.zalnezo.ui.signup.steps.social;

public interface SocialWelcomeStepFragment_GeneratedInjector {
  void injectSocialWelcomeStepFragment(SocialWelcomeStepFragment socialwelcomestepfragment);
}
