/*
 * Holds the fully qualified ChallengeViewModel class name for the key module's provider.
 */
package com.zalnezo.ui.opportunities.overview.challenge;

public final class ChallengeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.opportunities.overview.challenge.ChallengeViewModel";
}
