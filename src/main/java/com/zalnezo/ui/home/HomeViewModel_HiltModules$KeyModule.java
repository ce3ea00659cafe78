/*
 * Provides the constant true through a static Dagger provider, and the private constructor blocks
 * any instances.
 */
package com.zalnezo.ui.home;

import dagger.Provides;

public final class HomeViewModel_HiltModules$KeyModule {
    private HomeViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static boolean provide() {
        return true;
    }
}
