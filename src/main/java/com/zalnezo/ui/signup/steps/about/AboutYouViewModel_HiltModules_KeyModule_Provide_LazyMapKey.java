/*
 * Holds AboutYouViewModel's fully qualified class name as a public static string that any code can
 * reassign.
 */
package com.zalnezo.ui.signup.steps.about;

public final class AboutYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.signup.steps.about.AboutYouViewModel";
}
