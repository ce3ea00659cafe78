/*
 * Defines a subcomponent with no modules that injects a RunSettingsFragment, so it can use only
 * that fragment and the bindings its parent component exposes.
 */
package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.run.settings.RunSettingsFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface WorkoutFragmentProvider_ProvideSettingsFragment$RunSettingsFragmentSubcomponent extends
    AndroidInjector<RunSettingsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<RunSettingsFragment> {
    @Override
    AndroidInjector<RunSettingsFragment> create(@BindsInstance RunSettingsFragment instance);
  }
}
