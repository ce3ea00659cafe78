package com.zalnezo.ui.workoutfeedback;

import dagger.MembersInjector;

/**
 * Writes the field directly, so ReportProblemFragment.viewModel must stay visible to this package.
 */
public final class ReportProblemFragment_MembersInjector implements MembersInjector<ReportProblemFragment> {
  public static void injectViewModel(ReportProblemFragment instance,
      ReportProblemViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
