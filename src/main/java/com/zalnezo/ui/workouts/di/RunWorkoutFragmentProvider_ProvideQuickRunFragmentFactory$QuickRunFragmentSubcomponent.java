/*
 * Dagger subcomponent that injects one QuickRunFragment and installs LocationProviderModule, so
 * that module's location bindings are available during this injection. Its factory binds the
 * fragment instance passed to create.
 */
package com.zalnezo.ui.workouts.di;

import com.zalnezo.di.LocationProviderModule;
import com.zalnezo.ui.run.quick.QuickRunFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        LocationProviderModule.class
    }
)
public interface RunWorkoutFragmentProvider_ProvideQuickRunFragmentFactory$QuickRunFragmentSubcomponent extends AndroidInjector<QuickRunFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
