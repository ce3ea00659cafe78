/*
 * Dagger members injector that sets a ReportProblemFragment's viewModel field from a provider of
 * ReportProblemViewModel, through a static setter that callers may also use directly.
 */
package com.zalnezo.ui.workoutfeedback;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportProblemFragment_MembersInjector implements MembersInjector<ReportProblemFragment> {
  private final Provider<ReportProblemViewModel> viewModelProvider;

  public ReportProblemFragment_MembersInjector(Provider<ReportProblemViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ReportProblemFragment instance) {
    // Asks the provider for a view model on every injection.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ReportProblemFragment instance,
      ReportProblemViewModel viewModel) {
    // Direct field write, so ReportProblemFragment.viewModel must remain visible to this package.
    instance.viewModel = viewModel;
  }
}
