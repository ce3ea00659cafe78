/*
 * Holds the fully qualified class name of HomeViewModel in a static string.
 */
package com.zalnezo.ui.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.zalnezo.ui.home.HomeViewModel";
}
