package com.zalnezo.ui.signup.steps.workout;

import dagger.MembersInjector;

public final class WorkoutStepFragment_MembersInjector implements MembersInjector<WorkoutStepFragment> {
  /**
   * Assigns straight to the field with no check on the argument.
   */
  public static void injectViewModel(WorkoutStepFragment instance,
      WorkoutStepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
