/*
 * Holds InterestsListViewModel's fully qualified class name in a public static string; the field
 * is not final, so any code can reassign it.
 */
package com.zalnezo.ui.signup.steps.interests.list;

public final class InterestsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.signup.steps.interests.list.InterestsListViewModel";
}
