package com.zalnezo.ui.run;

/**
 * Must hold the same string as the Binds key class for this view model.
 */
public final class RunViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified name of the view model class this lazy map key is associated with.
   */
  public static String lazyClassKeyName = "com.zalnezo.ui.run.RunViewModel";
}
