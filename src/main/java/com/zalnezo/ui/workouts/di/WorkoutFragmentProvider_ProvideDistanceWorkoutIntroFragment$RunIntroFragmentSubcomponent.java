/*
 * Defines the Dagger subcomponent that injects a RunIntroFragment, with LocationProviderModule as
 * its only module.
 */
package com.zalnezo.ui.workouts.di;

import com.zalnezo.di.LocationProviderModule;
import com.zalnezo.ui.workouts.run.RunIntroFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        LocationProviderModule.class
    }
)
public interface WorkoutFragmentProvider_ProvideDistanceWorkoutIntroFragment$RunIntroFragmentSubcomponent extends
    AndroidInjector<RunIntroFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<RunIntroFragment> {
    /**
     * The fragment passed here is bound into the graph, so any binding in this subcomponent can
     * request it.
     */
    @Override
    AndroidInjector<RunIntroFragment> create(@BindsInstance RunIntroFragment instance);
  }
}
