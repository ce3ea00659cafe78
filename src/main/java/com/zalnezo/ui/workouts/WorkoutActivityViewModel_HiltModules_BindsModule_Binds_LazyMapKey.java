/*
 * Holds WorkoutActivityViewModel's fully qualified class name as a string key.
 */
package com.zalnezo.ui.workouts;

public final class WorkoutActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.workouts.WorkoutActivityViewModel";
}
