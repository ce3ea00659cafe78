/*
 * Stores InterestsViewModel's fully qualified class name as a public static string, left
 * non-final, so any code may change it.
 */
package com.zalnezo.ui.signup.steps.interests;

public final class InterestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.signup.steps.interests.InterestsViewModel";
}
