/*
 * Sets the viewModel field of a GoalStepFragment. injectMembers takes one view model from the
 * provider on each call and passes it to the static injectViewModel, which does the assignment.
 */
package com.zalnezo.ui.signup.steps.goal;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoalStepFragment_MembersInjector implements MembersInjector<GoalStepFragment> {
  private final Provider<GoalViewModel> viewModelProvider;

  public GoalStepFragment_MembersInjector(Provider<GoalViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(GoalStepFragment instance) {
    // Each injection asks the provider again, so sharing across fragments depends on the
    // provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(GoalStepFragment instance, GoalViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
