/*
 * Offers a single static provider that returns true; the private constructor blocks any instance.
 */
package com.zalnezo.ui.workouts.time;

import dagger.Provides;

public final class WorkoutViewModel_HiltModules$KeyModule {
    private WorkoutViewModel_HiltModules$KeyModule() {}

    @Provides
    public static boolean provide() {
        return true;
    }
}
