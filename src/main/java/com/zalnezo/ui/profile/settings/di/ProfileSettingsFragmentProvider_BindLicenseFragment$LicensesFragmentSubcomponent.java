/*
 * Declares a Dagger subcomponent whose nested factory builds an AndroidInjector for
 * LicensesFragment, letting a LicensesFragment instance have its members injected.
 */
package com.zalnezo.ui.profile.settings.di;

import com.zalnezo.ui.license.LicensesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileSettingsFragmentProvider_BindLicenseFragment$LicensesFragmentSubcomponent extends AndroidInjector<LicensesFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LicensesFragment> {}
}
