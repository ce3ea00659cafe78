package com.zalnezo.ui.concents;

import dagger.MembersInjector;

public final class ConsentActivity_MembersInjector implements MembersInjector<ConsentActivity> {
  /**
   * Overwrites the view model field, so a second call replaces the earlier instance.
   */
  public static void injectViewModel(ConsentActivity instance, ConsentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
