/*
 * Keeps the same RunWorkoutViewModel class name for the key module's lazy map key.
 */
package com.zalnezo.ui.workouts.run;

public final class RunWorkoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.zalnezo.ui.workouts.run.RunWorkoutViewModel";
}
