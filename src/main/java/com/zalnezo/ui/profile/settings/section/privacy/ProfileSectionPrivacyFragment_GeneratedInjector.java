/*
 * Declares the single method a Dagger/Hilt component implements to inject members into a
 * ProfileSectionPrivacyFragment.
 */
package com.zalnezo.ui.profile.settings.section.privacy;

public interface ProfileSectionPrivacyFragment_GeneratedInjector {
  void injectProfileSectionPrivacyFragment(
      ProfileSectionPrivacyFragment profileSectionPrivacyFragment);
}
