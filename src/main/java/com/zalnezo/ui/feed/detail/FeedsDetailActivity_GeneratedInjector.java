/*
 * Declares a single method that takes a FeedsDetailActivity to be injected.
 */
package com.zalnezo.ui.feed.detail;

public interface FeedsDetailActivity_GeneratedInjector {
    void injectFeedsDetailActivity(FeedsDetailActivity feedsDetailActivity);
}
