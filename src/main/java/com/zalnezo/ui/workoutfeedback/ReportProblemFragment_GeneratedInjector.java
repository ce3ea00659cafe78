/*
 * Declares the hook that injects dependencies into a ReportProblemFragment.
 */
package com.zalnezo.ui.workoutfeedback;

public interface ReportProblemFragment_GeneratedInjector {
  void injectReportProblemFragment(ReportProblemFragment reportProblemFragment);
}
