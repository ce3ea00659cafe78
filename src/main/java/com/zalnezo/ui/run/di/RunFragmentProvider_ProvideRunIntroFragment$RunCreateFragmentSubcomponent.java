/*
 * A Dagger subcomponent that injects a RunCreateFragment and declares no modules of its own.
 */
package com.zalnezo.ui.run.di;

import com.zalnezo.ui.run.RunCreateFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RunFragmentProvider_ProvideRunIntroFragment$RunCreateFragmentSubcomponent extends AndroidInjector<RunCreateFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    /**
     * Binds the given object into the graph so that other bindings can depend on it.
     */
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
