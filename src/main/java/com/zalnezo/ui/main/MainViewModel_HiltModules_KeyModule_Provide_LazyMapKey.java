/*
 * Holds the same MainViewModel class name text as its binds-module counterpart, in a static field.
 */
package com.zalnezo.ui.main;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.main.MainViewModel";
}
