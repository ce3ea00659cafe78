/*
 * Defines a Dagger-Android injector for OnboardingActivity with no modules of its own, so parent
 * bindings serve it.
 */
package com.zalnezo.di;

import com.zalnezo.ui.onboarding.OnboardingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent extends
    AndroidInjector<OnboardingActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
  }
}
