/*
 * Declares a Dagger subcomponent whose nested factory builds an AndroidInjector for
 * ProfileSettingsFragment, letting each such fragment instance have its members injected.
 */
package com.zalnezo.ui.profile.settings.di;

import com.zalnezo.ui.profile.settings.ProfileSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileSettingsFragmentProvider_ProvideProfileSettingsFragmentFactory$ProfileSettingsFragmentSubcomponent extends AndroidInjector<ProfileSettingsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProfileSettingsFragment> {}
}
