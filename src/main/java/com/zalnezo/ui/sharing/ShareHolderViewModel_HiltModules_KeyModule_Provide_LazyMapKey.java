/*
 * Holds the fully qualified ShareHolderViewModel class name as a plain string.
 */
package com.zalnezo.ui.sharing;

public final class ShareHolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.sharing.ShareHolderViewModel";
}
