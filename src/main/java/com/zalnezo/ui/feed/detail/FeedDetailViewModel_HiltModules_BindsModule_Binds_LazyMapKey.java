/*
 * Holds the fully qualified class name of FeedDetailViewModel in a static string.
 */
package com.zalnezo.ui.feed.detail;

public final class FeedDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.zalnezo.ui.feed.detail.FeedDetailViewModel";
}
