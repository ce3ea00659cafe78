/*
 * Holds the same ManualRunViewModel class name text as its binds-module counterpart, in a static
 * field.
 */
package com.zalnezo.ui.manualrun;

public final class ManualRunViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.manualrun.ManualRunViewModel";
}
