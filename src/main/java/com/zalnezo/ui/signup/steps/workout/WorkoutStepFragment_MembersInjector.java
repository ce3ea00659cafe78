/*
 * Sets the viewModel field of a WorkoutStepFragment. injectMembers takes one view model from the
 * provider on each call and passes it to the static injectViewModel, which does the assignment.
 */
package com.zalnezo.ui.signup.steps.workout;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WorkoutStepFragment_MembersInjector implements MembersInjector<WorkoutStepFragment> {
  private final Provider<WorkoutStepViewModel> viewModelProvider;

  public WorkoutStepFragment_MembersInjector(Provider<WorkoutStepViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(WorkoutStepFragment instance) {
    // Each injection reads the provider again, so whether fragments share a view model depends on
    // the provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(WorkoutStepFragment instance,
      WorkoutStepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
