/*
 * Holds AppTourListViewModel's fully qualified class name as a string key.
 */
package com.zalnezo.ui.tour;

public final class AppTourListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.tour.AppTourListViewModel";
}
