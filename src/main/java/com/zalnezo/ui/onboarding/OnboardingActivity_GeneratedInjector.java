/*
 * Interface with one method that receives an OnboardingActivity to have its members injected.
 */
package com.zalnezo.ui.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
