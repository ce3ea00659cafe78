/*
 * Keeps the fully qualified ProfileSectionInterestsViewModel class name in one public static
 * string for the binds module's lazy map key.
 */
package com.zalnezo.ui.profile.settings.section.activities;

public final class ProfileSectionInterestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.settings.section.activities.ProfileSectionInterestsViewModel";
}
