/*
 * Provides the constant true through a static Dagger provider, and the private constructor blocks
 * any instances.
 */
package com.zalnezo.ui.finished.map;

import dagger.Provides;

public final class FinishedMapViewModel_HiltModules$KeyModule {
    private FinishedMapViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static boolean provide() {
        return true;
    }
}
