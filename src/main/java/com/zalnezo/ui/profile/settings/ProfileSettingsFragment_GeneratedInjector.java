/*
 * Declares the one method through which Dagger injects a ProfileSettingsFragment.
 */
package com.zalnezo.ui.profile.settings;

public interface ProfileSettingsFragment_GeneratedInjector {
  void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment);
}
