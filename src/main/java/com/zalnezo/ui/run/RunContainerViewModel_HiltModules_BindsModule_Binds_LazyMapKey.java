package com.zalnezo.ui.run;

/**
 * This string must match the view model's class name exactly, and must equal the Provide key.
 */
public final class RunContainerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified name of the view model class this lazy map key is associated with.
   */
  public static String lazyClassKeyName = "com.zalnezo.ui.run.RunContainerViewModel";
}
