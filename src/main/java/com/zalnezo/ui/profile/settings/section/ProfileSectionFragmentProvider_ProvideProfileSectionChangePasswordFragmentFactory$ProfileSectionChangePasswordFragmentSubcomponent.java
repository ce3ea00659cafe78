/*
 * Declares a Dagger subcomponent that injects a ProfileSectionChangePasswordFragment. The nested
 * Factory is how dagger.android creates the subcomponent when that fragment is injected.
 */
package com.zalnezo.ui.profile.settings.section;

import com.zalnezo.ui.profile.settings.section.changepassword.ProfileSectionChangePasswordFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileSectionFragmentProvider_ProvideProfileSectionChangePasswordFragmentFactory$ProfileSectionChangePasswordFragmentSubcomponent extends AndroidInjector<ProfileSectionChangePasswordFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProfileSectionChangePasswordFragment> {
  }
}
