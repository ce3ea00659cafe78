/*
 * Holds the view model's fully qualified class name as a lazy map key string.
 */
package com.zalnezo.ui.home.filter;

public final class WorkoutFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.home.filter.WorkoutFilterViewModel";
}
