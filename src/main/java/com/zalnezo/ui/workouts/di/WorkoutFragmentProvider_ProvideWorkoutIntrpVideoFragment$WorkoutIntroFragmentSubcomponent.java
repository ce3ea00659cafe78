/*
 * Defines a subcomponent with no modules that injects a WorkoutIntroFragment, so it can use only
 * that fragment and the bindings its parent component exposes.
 */
package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.workouts.time.WorkoutIntroFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface WorkoutFragmentProvider_ProvideWorkoutIntrpVideoFragment$WorkoutIntroFragmentSubcomponent extends
    AndroidInjector<WorkoutIntroFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<WorkoutIntroFragment> {
    @Override
    AndroidInjector<WorkoutIntroFragment> create(@BindsInstance WorkoutIntroFragment instance);
  }
}
