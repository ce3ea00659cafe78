/*
 * Defines the Dagger-Android injector for WorkoutFilterActivity, whose only added bindings come
 * from WorkoutFilterFragmentProvider.
 */
package com.zalnezo.di;

import com.zalnezo.ui.home.filter.WorkoutFilterActivity;
import com.zalnezo.ui.home.filter.WorkoutFilterFragmentProvider;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = WorkoutFilterFragmentProvider.class
)
public interface ActivityBuilder_BindWorkoutFilterActivity$WorkoutFilterActivitySubcomponent extends
    AndroidInjector<WorkoutFilterActivity> {
  /**
   * create binds the passed activity into this subcomponent.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<WorkoutFilterActivity> {
  }
}
