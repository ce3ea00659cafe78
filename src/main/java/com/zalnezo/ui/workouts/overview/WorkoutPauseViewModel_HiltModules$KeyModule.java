/*
 * Offers a single static provider that returns true; the private constructor blocks any instance.
 */
package com.zalnezo.ui.workouts.overview;

import dagger.Provides;

public final class WorkoutPauseViewModel_HiltModules$KeyModule {
    private WorkoutPauseViewModel_HiltModules$KeyModule() {}

    @Provides
    public static boolean provide() {
        return true;
    }
}
