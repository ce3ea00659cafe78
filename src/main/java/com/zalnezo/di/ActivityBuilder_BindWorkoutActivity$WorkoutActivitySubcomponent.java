/*
 * Defines the Dagger-Android injector for WorkoutActivity, combining WorkoutActivityModule and
 * WorkoutFragmentProvider bindings with those inherited from its parent component.
 */
package com.zalnezo.di;

import com.zalnezo.ui.workouts.WorkoutActivity;
import com.zalnezo.ui.workouts.di.WorkoutActivityModule;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
      WorkoutActivityModule.class,
      WorkoutFragmentProvider.class
    }
)
public interface ActivityBuilder_BindWorkoutActivity$WorkoutActivitySubcomponent extends
    AndroidInjector<WorkoutActivity> {
  // create binds the given activity so those modules can depend on it.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<WorkoutActivity> {
  }
}
