/*
 * Provides a TrainerWorkoutsPageFragment with its view model. injectMembers pulls one value from
 * the held provider and passes it to the static injectViewModel, which writes it into the
 * fragment's viewModel field and overwrites any earlier value.
 */
package com.zalnezo.ui.profile.pages.trainer.workouts;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrainerWorkoutsPageFragment_MembersInjector implements MembersInjector<TrainerWorkoutsPageFragment> {
  private final Provider<TrainerWorkoutsPageViewModel> viewModelProvider;

  public TrainerWorkoutsPageFragment_MembersInjector(
      Provider<TrainerWorkoutsPageViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(TrainerWorkoutsPageFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TrainerWorkoutsPageFragment instance,
      TrainerWorkoutsPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
