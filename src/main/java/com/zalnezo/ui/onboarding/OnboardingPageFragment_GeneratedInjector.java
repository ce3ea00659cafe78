/*
 * Interface with one method that receives an OnboardingPageFragment to have its members injected.
 */
package com.zalnezo.ui.onboarding;

public interface OnboardingPageFragment_GeneratedInjector {
  void injectOnboardingPageFragment(OnboardingPageFragment onboardingPageFragment);
}
