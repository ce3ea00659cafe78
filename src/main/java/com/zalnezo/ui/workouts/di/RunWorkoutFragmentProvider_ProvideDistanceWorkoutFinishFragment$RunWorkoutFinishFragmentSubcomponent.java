/*
 * Dagger subcomponent that injects one RunWorkoutFinishFragment and also installs
 * LocationProviderModule, so the location bindings from that module are available only while
 * injecting this fragment. Its factory binds the fragment passed to create.
 */
package com.zalnezo.ui.workouts.di;

import com.zalnezo.di.LocationProviderModule;
import com.zalnezo.ui.workouts.run.RunWorkoutFinishFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        LocationProviderModule.class
    }
)
public interface RunWorkoutFragmentProvider_ProvideDistanceWorkoutFinishFragment$RunWorkoutFinishFragmentSubcomponent extends AndroidInjector<RunWorkoutFinishFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
