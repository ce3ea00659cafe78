/*
 * One static field carries the same fully qualified ConsentViewModel class name as a string.
 */
package com.zalnezo.ui.consents;

public final class ConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.consents.ConsentViewModel";
}
