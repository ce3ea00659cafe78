/*
 * Stores GoalViewModel's fully qualified class name as a public static string that any code can
 * read or reassign.
 */
package com.zalnezo.ui.signup.steps.goal;

public final class GoalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.signup.steps.goal.GoalViewModel";
}
