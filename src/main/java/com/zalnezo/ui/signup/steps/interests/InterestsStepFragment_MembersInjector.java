/*
 * Sets the viewModel field of an InterestsStepFragment. injectMembers takes one view model from
 * the provider on each call and passes it to the static injectViewModel for the assignment.
 */
package com.zalnezo.ui.signup.steps.interests;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InterestsStepFragment_MembersInjector implements MembersInjector<InterestsStepFragment> {
  private final Provider<InterestsViewModel> viewModelProvider;

  public InterestsStepFragment_MembersInjector(Provider<InterestsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(InterestsStepFragment instance) {
    // The provider is read at injection time, so the fragment gets whatever instance the provider
    // returns for this call.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InterestsStepFragment instance, InterestsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
