/*
 * Defines a subcomponent with no modules that injects a WorkoutExerciseFragment, so its injection
 * can use only that fragment and the bindings its parent component exposes.
 */
package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.workouts.time.WorkoutExerciseFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface WorkoutFragmentProvider_ProvideWorkoutNextVideoFragment$WorkoutExerciseFragmentSubcomponent extends
    AndroidInjector<WorkoutExerciseFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<WorkoutExerciseFragment> {
    @Override
    AndroidInjector<WorkoutExerciseFragment> create(@BindsInstance WorkoutExerciseFragment instance);
  }
}
