/*
 * Dagger module that hands out the MusicDetailActivity being injected wherever BrowseInteractions
 * is requested.
 */
package com.zalnezo.ui.music.detail;

import com.zalnezo.ui.opportunities.browse.BrowseInteractions;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds interfaces related to the given activity.
 */
@dagger.Module
public abstract class MusicDetailActivityModule {

    /**
     * An abstract method is enough here; Dagger aliases the binding.
     */
    @Binds
    @NotNull
    public abstract BrowseInteractions bindBrowseInteractions(@NotNull MusicDetailActivity activity);
}
