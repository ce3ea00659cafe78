/*
 * Declares a Dagger subcomponent whose nested factory builds an AndroidInjector for
 * ProfileSectionVoiceFragment, letting each instance of that fragment have its members injected.
 */
package com.zalnezo.ui.profile.settings.section;

import com.zalnezo.ui.profile.settings.section.voice.ProfileSectionVoiceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileSectionFragmentProvider_ContributeVoiceFragment$ProfileSectionVoiceFragmentSubcomponent extends AndroidInjector<ProfileSectionVoiceFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProfileSectionVoiceFragment> {}
}
