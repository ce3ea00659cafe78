package com.zalnezo.ui.profile.pages.trainer.workouts;

import dagger.MembersInjector;

public final class TrainerWorkoutsPageFragment_MembersInjector implements MembersInjector<TrainerWorkoutsPageFragment> {
  /**
   * viewModel is written directly and must stay non-private in the fragment.
   */
  public static void injectViewModel(TrainerWorkoutsPageFragment instance,
      TrainerWorkoutsPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
