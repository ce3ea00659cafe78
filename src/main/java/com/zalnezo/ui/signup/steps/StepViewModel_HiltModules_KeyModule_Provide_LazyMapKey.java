/*
 * Keeps StepViewModel's fully qualified class name in a public static string; the field is not
 * final, so it can be reassigned.
 */
package com.zalnezo.ui.signup.steps;

public final class StepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.signup.steps.StepViewModel";
}
