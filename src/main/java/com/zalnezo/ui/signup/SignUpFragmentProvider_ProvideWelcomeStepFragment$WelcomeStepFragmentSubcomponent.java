/*
 * Declares a Dagger subcomponent that injects a WelcomeStepFragment, built by dagger.android
 * through the nested Factory.
 */
package com.zalnezo.ui.signup;

import com.zalnezo.ui.signup.steps.welcome.WelcomeStepFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SignUpFragmentProvider_ProvideWelcomeStepFragment$WelcomeStepFragmentSubcomponent extends AndroidInjector<WelcomeStepFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<WelcomeStepFragment> {
  }
}
