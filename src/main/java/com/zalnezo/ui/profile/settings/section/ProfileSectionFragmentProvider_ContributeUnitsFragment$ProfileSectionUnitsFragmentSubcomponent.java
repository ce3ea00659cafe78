/*
 * Declares a Dagger subcomponent whose nested factory builds an AndroidInjector for
 * ProfileSectionUnitsFragment, letting each instance of that fragment have its members injected.
 */
package com.zalnezo.ui.profile.settings.section;

import com.zalnezo.ui.profile.settings.section.units.ProfileSectionUnitsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileSectionFragmentProvider_ContributeUnitsFragment$ProfileSectionUnitsFragmentSubcomponent extends AndroidInjector<ProfileSectionUnitsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProfileSectionUnitsFragment> {}
}
