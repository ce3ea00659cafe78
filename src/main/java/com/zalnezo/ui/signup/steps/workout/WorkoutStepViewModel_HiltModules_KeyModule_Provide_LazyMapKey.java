/*
 * Stores WorkoutStepViewModel's fully qualified class name as a public static string that is left
 * non-final, so it can be changed.
 */
package com.zalnezo.ui.signup.steps.workout;

public final class WorkoutStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.signup.steps.workout.WorkoutStepViewModel";
}
