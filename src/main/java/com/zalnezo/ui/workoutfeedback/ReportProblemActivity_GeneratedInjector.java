/*
 * Declares the hook that injects dependencies into a ReportProblemActivity.
 */
package com.zalnezo.ui.workoutfeedback;

public interface ReportProblemActivity_GeneratedInjector {
  void injectReportProblemActivity(ReportProblemActivity reportProblemActivity);
}
