/*
 * Provides a constant true binding; the private constructor keeps the class from being
 * instantiated.
 */
package com.zalnezo.ui;

import dagger.Provides;

public final class PlaygroundViewModel_HiltModules$KeyModule {
    @Provides
    public static boolean provide() {
        return true;
    }

    private PlaygroundViewModel_HiltModules$KeyModule() {
    }
}
