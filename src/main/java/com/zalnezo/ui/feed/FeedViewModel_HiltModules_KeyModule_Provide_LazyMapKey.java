/*
 * One static field carries the same fully qualified FeedViewModel class name as a string.
 */
package com.zalnezo.ui.feed;

public final class FeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.feed.FeedViewModel";
}
