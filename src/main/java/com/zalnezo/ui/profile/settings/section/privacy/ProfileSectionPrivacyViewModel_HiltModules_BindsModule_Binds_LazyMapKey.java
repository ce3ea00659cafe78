/*
 * Holds the fully qualified ProfileSectionPrivacyViewModel class name as a public static string
 * for the binds module's key.
 */
package com.zalnezo.ui.profile.settings.section.privacy;

public final class ProfileSectionPrivacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.settings.section.privacy.ProfileSectionPrivacyViewModel";
}
