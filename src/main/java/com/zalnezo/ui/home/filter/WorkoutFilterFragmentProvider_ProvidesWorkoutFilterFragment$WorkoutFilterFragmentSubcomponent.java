/*
 * Dagger subcomponent that injects a WorkoutFilterFragment; its factory binds the instance passed
 * to create into the graph before injecting it.
 */
package com.zalnezo.ui.home.filter;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface WorkoutFilterFragmentProvider_ProvidesWorkoutFilterFragment$WorkoutFilterFragmentSubcomponent
    extends AndroidInjector<WorkoutFilterFragment> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
