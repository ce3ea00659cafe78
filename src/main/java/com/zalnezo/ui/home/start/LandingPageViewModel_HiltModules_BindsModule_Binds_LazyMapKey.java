/*
 * Stores the fully qualified LandingPageViewModel class name in a single public static string
 * field.
 */
package com.zalnezo.ui.home.start;

public final class LandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.home.start.LandingPageViewModel";
}
