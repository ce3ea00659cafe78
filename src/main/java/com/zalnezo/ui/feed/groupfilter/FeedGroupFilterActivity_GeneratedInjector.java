/*
 * Declares a single method that takes a FeedGroupFilterActivity to be injected.
 */
package com.zalnezo.ui.feed.groupfilter;

public interface FeedGroupFilterActivity_GeneratedInjector {
    void injectFeedGroupFilterActivity(FeedGroupFilterActivity feedGroupFilterActivity);
}
