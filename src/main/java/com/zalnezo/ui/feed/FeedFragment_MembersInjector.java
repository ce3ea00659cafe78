/*
 * Dagger members injector for FeedFragment: injectMembers takes a CustomToolbarInteractions from
 * the stored Provider, and the static setter assigns it to the fragment's toolbar field with no
 * null check.
 */
package com.zalnezo.ui.feed;

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
    private final Provider<CustomToolbarInteractions> toolbarProvider;

    public FeedFragment_MembersInjector(Provider<CustomToolbarInteractions> toolbarProvider) {
        this.toolbarProvider = toolbarProvider;
    }

    @Override
    public void injectMembers(FeedFragment instance) {
        injectToolbar(instance, toolbarProvider.get());
    }

    public static void injectToolbar(FeedFragment instance, CustomToolbarInteractions toolbar) {
        instance.toolbar = toolbar;
    }
}
