/*
 * Holds the fully qualified DailyTipDetailViewModel class name for the key module's provider.
 */
package com.zalnezo.ui.opportunities.overview.dailytip;

public final class DailyTipDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.opportunities.overview.dailytip.DailyTipDetailViewModel";
}
