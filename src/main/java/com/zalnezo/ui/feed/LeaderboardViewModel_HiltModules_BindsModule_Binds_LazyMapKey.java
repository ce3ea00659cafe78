/*
 * Holds the fully qualified LeaderboardViewModel class name as a string in one public static
 * field.
 */
package com.zalnezo.ui.feed;

public final class LeaderboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.feed.LeaderboardViewModel";
}
