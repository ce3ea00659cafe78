/*
 * Declares a Dagger subcomponent whose nested factory builds an AndroidInjector for
 * ProfileSectionPrivacyFragment, letting each instance of that fragment have its members injected
 * by the surrounding graph.
 */
package com.zalnezo.ui.profile.settings.section;

import com.zalnezo.ui.profile.settings.section.privacy.ProfileSectionPrivacyFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileSectionFragmentProvider_ProvideProfileSectionPrivacyFragmentFactory$ProfileSectionPrivacyFragmentSubcomponent extends AndroidInjector<ProfileSectionPrivacyFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProfileSectionPrivacyFragment> {}
}
