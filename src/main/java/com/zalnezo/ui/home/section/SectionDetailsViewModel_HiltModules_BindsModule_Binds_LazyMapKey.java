/*
 * Holds the view model's fully qualified class name as a lazy map key string.
 */
package com.zalnezo.ui.home.section;

public final class SectionDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.home.section.SectionDetailsViewModel";
}
