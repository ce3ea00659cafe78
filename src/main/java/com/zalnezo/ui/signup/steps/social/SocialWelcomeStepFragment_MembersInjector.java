package com.zalnezo.ui.signup.steps.social;

import com.zalnezo.ui.signup.steps.StepViewModel;

import dagger.MembersInjector;

public final class SocialWelcomeStepFragment_MembersInjector implements MembersInjector<SocialWelcomeStepFragment> {
  /**
   * Takes the general StepViewModel type rather than a step-specific view model.
   */
  public static void injectViewModel(SocialWelcomeStepFragment instance, StepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
