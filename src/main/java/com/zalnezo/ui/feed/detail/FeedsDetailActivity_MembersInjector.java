package com.zalnezo.ui.feed.detail;

import dagger.MembersInjector;

public final class FeedsDetailActivity_MembersInjector implements MembersInjector<FeedsDetailActivity> {
  /**
   * Sets the collapsing mechanism and the view model by separate direct field writes, so their
   * order does not matter.
   */
  public static void injectCollapsibleMechanism(FeedsDetailActivity instance,
      CollapsibleMechanism collapsibleMechanism) {
    instance.collapsibleMechanism = collapsibleMechanism;
  }

  public static void injectViewModel(FeedsDetailActivity instance, FeedDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
