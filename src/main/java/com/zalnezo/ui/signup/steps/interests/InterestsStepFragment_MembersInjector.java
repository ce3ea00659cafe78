package com.zalnezo.ui.signup.steps.interests;

import dagger.MembersInjector;

public final class InterestsStepFragment_MembersInjector implements MembersInjector<InterestsStepFragment> {
  /**
   * The field is written directly, so it must remain non-private and non-final.
   */
  public static void injectViewModel(InterestsStepFragment instance, InterestsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
