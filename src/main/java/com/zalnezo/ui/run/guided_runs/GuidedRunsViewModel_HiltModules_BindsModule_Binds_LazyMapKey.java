/*
 * Holds the fully qualified view model class name as a lazy map key string.
 */
package com.zalnezo.ui.run.guided_runs;

public final class GuidedRunsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.run.guided_runs.GuidedRunsViewModel";
}
