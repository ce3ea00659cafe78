/*
 * Gives a FinishedMapActivity its view model: injectMembers takes one FinishedMapViewModel from
 * the provider and passes it to the static injectViewModel, which only assigns the activity's
 * viewModel field.
 */
package com.zalnezo.ui.finished.map;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FinishedMapActivity_MembersInjector implements MembersInjector<FinishedMapActivity> {
  private final Provider<FinishedMapViewModel> viewModelProvider;

  public FinishedMapActivity_MembersInjector(Provider<FinishedMapViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(FinishedMapActivity instance) {
    // get() is called on each injection, so a recreated activity receives whatever the provider
    // yields at that time.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FinishedMapActivity instance, FinishedMapViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
