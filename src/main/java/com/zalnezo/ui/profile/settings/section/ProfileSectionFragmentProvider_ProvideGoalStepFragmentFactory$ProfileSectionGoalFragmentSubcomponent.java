/*
 * Declares a Dagger subcomponent whose nested factory builds an AndroidInjector for
 * ProfileSectionGoalFragment, letting each instance of that fragment have its members injected.
 */
package com.zalnezo.ui.profile.settings.section;

import com.zalnezo.ui.profile.settings.section.goal.ProfileSectionGoalFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileSectionFragmentProvider_ProvideGoalStepFragmentFactory$ProfileSectionGoalFragmentSubcomponent extends AndroidInjector<ProfileSectionGoalFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProfileSectionGoalFragment> {}
}
