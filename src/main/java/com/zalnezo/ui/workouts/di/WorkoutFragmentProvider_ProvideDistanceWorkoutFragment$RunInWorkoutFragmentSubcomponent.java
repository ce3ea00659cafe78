/*
 * Defines the Dagger subcomponent that injects a RunInWorkoutFragment, drawing its bindings from
 * the three modules listed below.
 */
package com.zalnezo.ui.workouts.di;

import com.zalnezo.di.LocationProviderModule;
import com.zalnezo.ui.workouts.run.RunInWorkoutFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        RunWorkoutFragmentProvider.class,
        RunWorkoutModule.class,
        LocationProviderModule.class
    }
)
public interface WorkoutFragmentProvider_ProvideDistanceWorkoutFragment$RunInWorkoutFragmentSubcomponent extends
    AndroidInjector<RunInWorkoutFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<RunInWorkoutFragment> {
    @Override
    AndroidInjector<RunInWorkoutFragment> create(@BindsInstance RunInWorkoutFragment instance);
  }
}
