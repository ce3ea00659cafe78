/*
 * Keeps the fully qualified ProfileSectionInterestsViewModel class name in a public static string
 * for the key module's provider.
 */
package com.zalnezo.ui.profile.settings.section.activities;

public final class ProfileSectionInterestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.settings.section.activities.ProfileSectionInterestsViewModel";
}
