/*
 * Holds the fully qualified PlaygroundViewModel class name as a string key.
 */
package com.zalnezo.ui;

public final class PlaygroundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.zalnezo.ui.PlaygroundViewModel";
}
