/*
 * Provides the constant true through a static Dagger provider, and the private constructor blocks
 * any instances.
 */
package com.zalnezo.ui.feed.detail;

import dagger.Provides;

public final class FeedDetailViewModel_HiltModules$KeyModule {
    private FeedDetailViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static boolean provide() {
        return true;
    }
}
