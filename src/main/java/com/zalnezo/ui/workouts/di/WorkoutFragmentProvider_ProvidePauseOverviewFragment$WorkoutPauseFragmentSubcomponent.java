/*
 * Defines a subcomponent with no modules that injects a WorkoutPauseFragment, so it can use only
 * that fragment and the bindings visible from its parent component.
 */
package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.workouts.overview.WorkoutPauseFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface WorkoutFragmentProvider_ProvidePauseOverviewFragment$WorkoutPauseFragmentSubcomponent extends
    AndroidInjector<WorkoutPauseFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<WorkoutPauseFragment> {
    @Override
    AndroidInjector<WorkoutPauseFragment> create(@BindsInstance WorkoutPauseFragment instance);
  }
}
