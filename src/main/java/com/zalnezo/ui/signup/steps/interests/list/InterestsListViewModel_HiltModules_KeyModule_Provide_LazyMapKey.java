/*
 * Stores InterestsListViewModel's fully qualified class name as a public static string that stays
 * non-final and can be changed at runtime.
 */
package com.zalnezo.ui.signup.steps.interests.list;

public final class InterestsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.signup.steps.interests.list.InterestsListViewModel";
}
