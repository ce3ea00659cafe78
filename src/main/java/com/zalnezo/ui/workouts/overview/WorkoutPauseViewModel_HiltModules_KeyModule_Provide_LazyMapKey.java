/*
 * Keeps the same WorkoutPauseViewModel class name for the key module's lazy map key.
 */
package com.zalnezo.ui.workouts.overview;

public final class WorkoutPauseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.zalnezo.ui.workouts.overview.WorkoutPauseViewModel";
}
