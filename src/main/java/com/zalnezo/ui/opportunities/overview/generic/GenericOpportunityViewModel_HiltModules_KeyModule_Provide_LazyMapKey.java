/*
 * Holds the fully qualified GenericOpportunityViewModel class name for the key module's provider.
 */
package com.zalnezo.ui.opportunities.overview.generic;

public final class GenericOpportunityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.opportunities.overview.generic.GenericOpportunityViewModel";
}
