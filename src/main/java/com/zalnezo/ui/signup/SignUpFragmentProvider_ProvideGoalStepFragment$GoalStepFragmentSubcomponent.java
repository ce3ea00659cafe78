/*
 * Dagger subcomponent that injects a GoalStepFragment. Its Factory binds the passed instance into
 * the graph and returns the injector for that fragment.
 */
package com.zalnezo.ui.signup;

import com.zalnezo.ui.signup.steps.goal.GoalStepFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SignUpFragmentProvider_ProvideGoalStepFragment$GoalStepFragmentSubcomponent extends AndroidInjector<GoalStepFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
