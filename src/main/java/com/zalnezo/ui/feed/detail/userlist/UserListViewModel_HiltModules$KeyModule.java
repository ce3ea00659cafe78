/*
 * Provides the constant true through a static Dagger provider, and the private constructor blocks
 * any instances.
 */
package com.zalnezo.ui.feed.detail.userlist;

import dagger.Provides;

public final class UserListViewModel_HiltModules$KeyModule {
    private UserListViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static boolean provide() {
        return true;
    }
}
