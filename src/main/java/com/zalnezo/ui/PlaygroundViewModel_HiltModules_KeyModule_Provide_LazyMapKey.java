/*
 * Keeps the PlaygroundViewModel class-name string as the key for the provide binding.
 */
package com.zalnezo.ui;

public final class PlaygroundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.zalnezo.ui.PlaygroundViewModel";
}
