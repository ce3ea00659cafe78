/*
 * Keeps the same WorkoutViewModel class name for the key module's lazy map key.
 */
package com.zalnezo.ui.workouts.time;

public final class WorkoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.zalnezo.ui.workouts.time.WorkoutViewModel";
}
