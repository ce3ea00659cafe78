/*
 * Holds the fully qualified class name of FinishedStatsViewModel in a static string.
 */
package com.zalnezo.ui.finished;

public final class FinishedStatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.zalnezo.ui.finished.FinishedStatsViewModel";
}
