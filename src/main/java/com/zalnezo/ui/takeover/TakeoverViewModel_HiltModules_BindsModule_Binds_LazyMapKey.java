/*
 * Holds TakeoverViewModel's fully qualified class name as a string key.
 */
package com.zalnezo.ui.takeover;

public final class TakeoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.takeover.TakeoverViewModel";
}
