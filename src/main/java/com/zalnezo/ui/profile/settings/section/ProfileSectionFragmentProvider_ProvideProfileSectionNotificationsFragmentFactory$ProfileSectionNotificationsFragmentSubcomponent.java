/*
 * Declares a Dagger subcomponent whose nested factory builds an AndroidInjector for
 * ProfileSectionNotificationsFragment, letting each instance of that fragment have its members
 * injected by the surrounding graph.
 */
package com.zalnezo.ui.profile.settings.section;

import com.zalnezo.ui.profile.settings.section.notifications.ProfileSectionNotificationsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileSectionFragmentProvider_ProvideProfileSectionNotificationsFragmentFactory$ProfileSectionNotificationsFragmentSubcomponent extends AndroidInjector<ProfileSectionNotificationsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProfileSectionNotificationsFragment> {}
}
