/*
 * Declares a single method that takes a FeedGroupFilterFragment to be injected.
 */
package com.zalnezo.ui.feed.groupfilter;

public interface FeedGroupFilterFragment_GeneratedInjector {
    void injectFeedGroupFilterFragment(FeedGroupFilterFragment feedGroupFilterFragment);
}
