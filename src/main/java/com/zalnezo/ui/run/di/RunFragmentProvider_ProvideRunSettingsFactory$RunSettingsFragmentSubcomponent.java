/*
 * A Dagger subcomponent in the ui.run.di package for injecting a RunSettingsFragment, declaring no
 * extra modules.
 */
package com.zalnezo.ui.run.di;

import com.zalnezo.ui.run.settings.RunSettingsFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RunFragmentProvider_ProvideRunSettingsFactory$RunSettingsFragmentSubcomponent extends AndroidInjector<RunSettingsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    /**
     * The object passed in becomes an instance binding of this subcomponent.
     */
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
