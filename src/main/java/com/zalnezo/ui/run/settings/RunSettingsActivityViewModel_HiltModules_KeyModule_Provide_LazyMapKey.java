/*
 * Holds the fully qualified activity view model class name as a lazy map key string.
 */
package com.zalnezo.ui.run.settings;

public final class RunSettingsActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.run.settings.RunSettingsActivityViewModel";
}
