/*
 * Sets the viewModel field of a SocialWelcomeStepFragment. The field is typed as the shared
 * StepViewModel rather than a step-specific one. injectMembers takes one instance from the
 * provider per call and passes it to the static injectViewModel.
 */
package com.zalnezo.ui.signup.steps.social;

import com.zalnezo.ui.signup.steps.StepViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialWelcomeStepFragment_MembersInjector implements MembersInjector<SocialWelcomeStepFragment> {
  private final Provider<StepViewModel> viewModelProvider;

  public SocialWelcomeStepFragment_MembersInjector(Provider<StepViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SocialWelcomeStepFragment instance) {
    // The provider is asked on each injection, so the instance depends on how StepViewModel is
    // scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SocialWelcomeStepFragment instance, StepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
