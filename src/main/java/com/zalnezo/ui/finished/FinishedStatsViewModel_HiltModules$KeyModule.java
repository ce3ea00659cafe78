/*
 * Provides the constant true through a static Dagger provider, and the private constructor blocks
 * any instances.
 */
package com.zalnezo.ui.finished;

import dagger.Provides;

public final class FinishedStatsViewModel_HiltModules$KeyModule {
    private FinishedStatsViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static boolean provide() {
        return true;
    }
}
