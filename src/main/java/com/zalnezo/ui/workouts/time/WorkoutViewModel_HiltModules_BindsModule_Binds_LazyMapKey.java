/*
 * Holds WorkoutViewModel's fully qualified class name for use as a lazy map key.
 */
package com.zalnezo.ui.workouts.time;

public final class WorkoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.zalnezo.ui.workouts.time.WorkoutViewModel";
}
