package com.zalnezo.ui.signup.steps.interests.list;

import dagger.MembersInjector;

public final class InterestsListActivity_MembersInjector implements MembersInjector<InterestsListActivity> {
  /**
   * Overwrites any earlier value; calling twice keeps only the last view model.
   */
  public static void injectViewModel(InterestsListActivity instance,
      InterestsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
