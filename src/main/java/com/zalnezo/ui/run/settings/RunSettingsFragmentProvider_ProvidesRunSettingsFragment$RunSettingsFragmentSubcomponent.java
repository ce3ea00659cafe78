/*
 * A Dagger subcomponent that injects a RunSettingsFragment from the settings package, with no
 * extra modules.
 */
package com.zalnezo.ui.run.settings;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RunSettingsFragmentProvider_ProvidesRunSettingsFragment$RunSettingsFragmentSubcomponent extends AndroidInjector<RunSettingsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    /**
     * Binds the supplied object into the subcomponent's graph.
     */
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
