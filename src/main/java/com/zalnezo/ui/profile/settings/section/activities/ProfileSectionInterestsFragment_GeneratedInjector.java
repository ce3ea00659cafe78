/*
 * Declares one method that a Dagger/Hilt component implements to inject members into a
 * ProfileSectionInterestsFragment instance.
 */
package com.zalnezo.ui.profile.settings.section.activities;

public interface ProfileSectionInterestsFragment_GeneratedInjector {
  void injectProfileSectionInterestsFragment(ProfileSectionInterestsFragment profileSectionInterestsFragment);
}
