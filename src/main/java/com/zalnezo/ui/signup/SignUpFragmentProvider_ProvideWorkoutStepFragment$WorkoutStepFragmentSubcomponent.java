/*
 * Dagger subcomponent that injects a WorkoutStepFragment. Its Factory binds the passed instance
 * into the graph and returns the injector that fills that fragment.
 */
package com.zalnezo.ui.signup;

import com.zalnezo.ui.signup.steps.workout.WorkoutStepFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SignUpFragmentProvider_ProvideWorkoutStepFragment$WorkoutStepFragmentSubcomponent extends AndroidInjector<WorkoutStepFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
