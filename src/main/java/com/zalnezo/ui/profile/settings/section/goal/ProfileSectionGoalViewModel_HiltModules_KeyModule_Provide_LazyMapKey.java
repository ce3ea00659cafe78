/*
 * Stores the fully qualified ProfileSectionGoalViewModel class name in a public static string for
 * the key module.
 */
package com.zalnezo.ui.profile.settings.section.goal;

public final class ProfileSectionGoalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.settings.section.goal.ProfileSectionGoalViewModel";
}
