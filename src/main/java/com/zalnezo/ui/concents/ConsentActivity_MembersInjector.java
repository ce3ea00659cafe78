/*
 * Dagger members injector for ConsentActivity: injectMembers gets a ConsentViewModel from the
 * stored Provider, and the static setter assigns it to the activity's viewModel field without any
 * null check.
 */
package com.zalnezo.ui.concents;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConsentActivity_MembersInjector implements MembersInjector<ConsentActivity> {
  private final Provider<ConsentViewModel> viewModelProvider;

  public ConsentActivity_MembersInjector(Provider<ConsentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ConsentActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ConsentActivity instance, ConsentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
