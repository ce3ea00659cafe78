/*
 * Sets the view model field on a SectionDetailsFragment, taking a value from the provider each
 * time injectMembers runs.
 */
package com.zalnezo.ui.home.section;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SectionDetailsFragment_MembersInjector implements MembersInjector<SectionDetailsFragment> {
  private final Provider<SectionDetailsViewModel> viewModelProvider;

  public SectionDetailsFragment_MembersInjector(
      Provider<SectionDetailsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SectionDetailsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so a caller can assign a ready view model without a provider; the field must be visible
   * in this package.
   */
  public static void injectViewModel(SectionDetailsFragment instance,
      SectionDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
