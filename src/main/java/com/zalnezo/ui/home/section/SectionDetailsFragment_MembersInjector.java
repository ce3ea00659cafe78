package com.zalnezo.ui.home.section;

import dagger.MembersInjector;

public final class SectionDetailsFragment_MembersInjector implements MembersInjector<SectionDetailsFragment> {
  /**
   * Direct field assignment, so viewModel must not be private.
   */
  public static void injectViewModel(SectionDetailsFragment instance,
      SectionDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
