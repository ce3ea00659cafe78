/*
 * Holds ProfileSettingsViewModel's fully qualified class name in a public, non-final static
 * string.
 */
package com.zalnezo.ui.profile.settings;

public final class ProfileSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.settings.ProfileSettingsViewModel";
}
