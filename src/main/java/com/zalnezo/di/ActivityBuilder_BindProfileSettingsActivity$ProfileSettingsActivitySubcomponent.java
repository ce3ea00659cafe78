/*
 * Dagger subcomponent that injects a ProfileSettingsActivity, combining ProfileSettingsModule and
 * ProfileSettingsFragmentProvider from the settings di package with the parent component's
 * bindings.
 */
package com.zalnezo.di;

import com.zalnezo.ui.profile.settings.ProfileSettingsActivity;
import com.zalnezo.ui.profile.settings.di.ProfileSettingsFragmentProvider;
import com.zalnezo.ui.profile.settings.di.ProfileSettingsModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Both modules feed this one graph, and any dependency neither they nor the parent provide is
 * reported as a missing binding at compile time.
 */
@Subcomponent(
  modules = {
    ProfileSettingsModule.class,
    ProfileSettingsFragmentProvider.class
  }
)
public interface ActivityBuilder_BindProfileSettingsActivity$ProfileSettingsActivitySubcomponent extends AndroidInjector<ProfileSettingsActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ProfileSettingsActivity> {
    @Override
    AndroidInjector<ProfileSettingsActivity> create(@BindsInstance ProfileSettingsActivity instance);
  }
}
