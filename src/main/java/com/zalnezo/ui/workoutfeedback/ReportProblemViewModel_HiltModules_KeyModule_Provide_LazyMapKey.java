/*
 * Holds ReportProblemViewModel's fully qualified class name as a string key.
 */
package com.zalnezo.ui.workoutfeedback;

public final class ReportProblemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.workoutfeedback.ReportProblemViewModel";
}
