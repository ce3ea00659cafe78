/*
 * Sets the view model field on a WorkoutFilterFragment, taking a value from the provider each time
 * injectMembers runs.
 */
package com.zalnezo.ui.home.filter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WorkoutFilterFragment_MembersInjector implements MembersInjector<WorkoutFilterFragment> {
  private final Provider<WorkoutFilterViewModel> viewModelProvider;

  public WorkoutFilterFragment_MembersInjector(
      Provider<WorkoutFilterViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(WorkoutFilterFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so a caller can assign a ready view model without a provider; the field must be visible
   * in this package for the assignment to compile.
   */
  public static void injectViewModel(WorkoutFilterFragment instance,
      WorkoutFilterViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
