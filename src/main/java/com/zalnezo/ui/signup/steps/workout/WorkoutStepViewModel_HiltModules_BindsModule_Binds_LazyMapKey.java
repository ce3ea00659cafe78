/*
 * Holds WorkoutStepViewModel's fully qualified class name in a public static string; because it is
 * not final, any code can reassign it.
 */
package com.zalnezo.ui.signup.steps.workout;

public final class WorkoutStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.signup.steps.workout.WorkoutStepViewModel";
}
