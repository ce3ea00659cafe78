/*
 * Declares the one method through which Dagger injects a ProfileSettingsActivity.
 */
package com.zalnezo.ui.profile.settings;

public interface ProfileSettingsActivity_GeneratedInjector {
  void injectProfileSettingsActivity(ProfileSettingsActivity profileSettingsActivity);
}
