/*
 * Sets the viewModel field of an InterestsListActivity. injectMembers takes one view model from
 * the provider on each call and passes it to the static injectViewModel, which performs the field
 * assignment.
 */
package com.zalnezo.ui.signup.steps.interests.list;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InterestsListActivity_MembersInjector implements MembersInjector<InterestsListActivity> {
  private final Provider<InterestsListViewModel> viewModelProvider;

  public InterestsListActivity_MembersInjector(Provider<InterestsListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(InterestsListActivity instance) {
    // A new lookup happens on each injection, so two activities share a view model only if the
    // provider returns the same one.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InterestsListActivity instance,
      InterestsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
