/*
 * Holds the fully qualified ProfileSectionPrivacyViewModel class name as a public static string
 * for the key module's provider.
 */
package com.zalnezo.ui.profile.settings.section.privacy;

public final class ProfileSectionPrivacyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.settings.section.privacy.ProfileSectionPrivacyViewModel";
}
