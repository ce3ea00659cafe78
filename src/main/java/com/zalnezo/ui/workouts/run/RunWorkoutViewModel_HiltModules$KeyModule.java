/*
 * Offers a single static provider that returns true; the private constructor blocks any instance.
 */
package com.zalnezo.ui.workouts.run;

import dagger.Provides;

public final class RunWorkoutViewModel_HiltModules$KeyModule {
    private RunWorkoutViewModel_HiltModules$KeyModule() {}

    @Provides
    public static boolean provide() {
        return true;
    }
}
