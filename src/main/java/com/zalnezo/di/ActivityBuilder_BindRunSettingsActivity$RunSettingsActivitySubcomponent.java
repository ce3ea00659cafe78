/*
 * Dagger subcomponent that injects a RunSettingsActivity, combining RunSettingsActivityModule and
 * RunSettingsFragmentProvider with the parent component's bindings.
 */
package com.zalnezo.di;

import com.zalnezo.ui.run.settings.RunSettingsActivity;
import com.zalnezo.ui.run.settings.RunSettingsActivityModule;
import com.zalnezo.ui.run.settings.RunSettingsFragmentProvider;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Both modules feed one graph, so a key bound in both, or in a module and the parent, is rejected
 * at compile time as a duplicate binding.
 */
@Subcomponent(
  modules = {
    RunSettingsActivityModule.class,
    RunSettingsFragmentProvider.class
  }
)
public interface ActivityBuilder_BindRunSettingsActivity$RunSettingsActivitySubcomponent extends AndroidInjector<RunSettingsActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<RunSettingsActivity> {
    @Override
    AndroidInjector<RunSettingsActivity> create(@BindsInstance RunSettingsActivity instance);
  }
}
