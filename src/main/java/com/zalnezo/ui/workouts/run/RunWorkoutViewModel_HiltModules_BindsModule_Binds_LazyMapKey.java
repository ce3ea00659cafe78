/*
 * Holds RunWorkoutViewModel's fully qualified class name for use as a lazy map key.
 */
package com.zalnezo.ui.workouts.run;

public final class RunWorkoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.zalnezo.ui.workouts.run.RunWorkoutViewModel";
}
