/*
 * Stores the fully qualified ConsentViewModel class name as a string in one public static field.
 */
package com.zalnezo.ui.consents;

public final class ConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.consents.ConsentViewModel";
}
