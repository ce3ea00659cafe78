/*
 * Stores AboutYouViewModel's fully qualified class name in a public static string that is not
 * final.
 */
package com.zalnezo.ui.signup.steps.about;

public final class AboutYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.signup.steps.about.AboutYouViewModel";
}
