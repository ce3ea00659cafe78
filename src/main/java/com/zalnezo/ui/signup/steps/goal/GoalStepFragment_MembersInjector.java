package com.zalnezo.ui.signup.steps.goal;

import dagger.MembersInjector;

public final class GoalStepFragment_MembersInjector implements MembersInjector<GoalStepFragment> {
  /**
   * Stores the argument as given; no null check is made.
   */
  public static void injectViewModel(GoalStepFragment instance, GoalViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
