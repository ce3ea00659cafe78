/*
 * Holds the fully qualified WorkoutViewModel class name for the key module's provider.
 */
package com.zalnezo.ui.opportunities.overview.workout;

public final class WorkoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.opportunities.overview.workout.WorkoutViewModel";
}
