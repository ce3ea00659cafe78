/*
 * Holds StepViewModel's fully qualified class name in a public static, non-final string that any
 * code can read or reassign.
 */
package com.zalnezo.ui.signup.steps;

public final class StepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.signup.steps.StepViewModel";
}
