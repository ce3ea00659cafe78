/*
 * Declares a Dagger subcomponent that injects a RunFinishFragment and adds
 * LocationProviderModule's bindings to it. dagger.android creates it through the nested Factory.
 */
package com.zalnezo.ui.workouts.di;

import com.zalnezo.di.LocationProviderModule;
import com.zalnezo.ui.workouts.run.RunFinishFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        LocationProviderModule.class
    }
)
public interface RunWorkoutFinishedFragmentProvider_ProvideDistanceWorkoutFinishFragmentFactory$RunFinishFragmentSubcomponent extends AndroidInjector<RunFinishFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<RunFinishFragment> {
  }
}
