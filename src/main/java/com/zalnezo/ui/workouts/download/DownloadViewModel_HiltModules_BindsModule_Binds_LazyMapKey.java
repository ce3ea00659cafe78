/*
 * Holds DownloadViewModel's fully qualified class name as a string key.
 */
package com.zalnezo.ui.workouts.download;

public final class DownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.workouts.download.DownloadViewModel";
}
