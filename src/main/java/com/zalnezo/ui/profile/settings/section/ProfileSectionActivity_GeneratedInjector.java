/*
 * Declares the single member-injection method that a Dagger/Hilt component implements to fill a
 * ProfileSectionActivity.
 */
package com.zalnezo.ui.profile.settings.section;

public interface ProfileSectionActivity_GeneratedInjector {
  void injectProfileSectionActivity(ProfileSectionActivity profileSectionActivity);
}
