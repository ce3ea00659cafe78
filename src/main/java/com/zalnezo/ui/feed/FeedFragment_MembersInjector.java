package com.zalnezo.ui.feed;

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.MembersInjector;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
    /**
     * Only the toolbar interactions are injected here, and no view model is set.
     */
    public static void injectToolbar(FeedFragment instance, CustomToolbarInteractions toolbar) {
        instance.toolbar = toolbar;
    }
}
