package com.zalnezo.ui.home.filter;

import dagger.MembersInjector;

public final class WorkoutFilterFragment_MembersInjector implements MembersInjector<WorkoutFilterFragment> {
  /**
   * Direct field assignment, so the fragment's viewModel field must not be private.
   */
  public static void injectViewModel(WorkoutFilterFragment instance,
      WorkoutFilterViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
