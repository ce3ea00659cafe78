/*
 * Holds InterestsViewModel's fully qualified class name in a public static string; because it is
 * not final, it can be reassigned.
 */
package com.zalnezo.ui.signup.steps.interests;

public final class InterestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.signup.steps.interests.InterestsViewModel";
}
