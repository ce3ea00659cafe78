/*
 * Stores the fully qualified DataPrivacyViewModel class name in a public static string for the key
 * module.
 */
package com.zalnezo.ui.profile.settings.section.dataprivacy;

public final class DataPrivacyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyViewModel";
}
