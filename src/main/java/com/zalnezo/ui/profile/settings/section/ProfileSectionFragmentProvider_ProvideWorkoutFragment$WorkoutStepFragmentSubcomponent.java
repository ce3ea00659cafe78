/*
 * Declares a Dagger subcomponent whose nested factory builds an AndroidInjector for
 * WorkoutStepFragment, letting this profile section package inject that signup step fragment.
 */
package com.zalnezo.ui.profile.settings.section;

import com.zalnezo.ui.signup.steps.workout.WorkoutStepFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileSectionFragmentProvider_ProvideWorkoutFragment$WorkoutStepFragmentSubcomponent extends AndroidInjector<WorkoutStepFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<WorkoutStepFragment> {}
}
