/*
 * A Dagger subcomponent that injects a SimpleRunFragment and installs SimpleRunFragmentProvider
 * and SimpleRunModule, so their bindings apply inside it.
 */
package com.zalnezo.ui.run.di;

import com.zalnezo.ui.run.SimpleRunFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        SimpleRunFragmentProvider.class,
        SimpleRunModule.class
    }
)
public interface RunFragmentProvider_ProvideDistanceWorkoutFragment$SimpleRunFragmentSubcomponent extends AndroidInjector<SimpleRunFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    /**
     * The instance passed in is bound into the subcomponent's graph before injection runs.
     */
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
