/*
 * Declares a Dagger subcomponent whose nested factory builds an AndroidInjector for
 * ProfileSectionInterestsFragment, letting each instance of that fragment have its members
 * injected by the surrounding graph.
 */
package com.zalnezo.ui.profile.settings.section;

import com.zalnezo.ui.profile.settings.section.activities.ProfileSectionInterestsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileSectionFragmentProvider_ProvideProfileSectionActivitiesFragmentFactory$ProfileSectionInterestsFragmentSubcomponent extends AndroidInjector<ProfileSectionInterestsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProfileSectionInterestsFragment> {}
}
