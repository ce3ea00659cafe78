/*
 * One static field exposes the same fully qualified LeaderboardViewModel class name as a string.
 */
package com.zalnezo.ui.feed;

public final class LeaderboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.feed.LeaderboardViewModel";
}
