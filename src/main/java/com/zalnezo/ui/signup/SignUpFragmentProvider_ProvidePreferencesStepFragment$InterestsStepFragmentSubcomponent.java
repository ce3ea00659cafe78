/*
 * Dagger subcomponent that injects an InterestsStepFragment. Its Factory binds the passed instance
 * into the graph and returns the injector that fills that fragment's fields.
 */
package com.zalnezo.ui.signup;

import com.zalnezo.ui.signup.steps.interests.InterestsStepFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SignUpFragmentProvider_ProvidePreferencesStepFragment$InterestsStepFragmentSubcomponent extends AndroidInjector<InterestsStepFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
