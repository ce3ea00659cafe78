package com.zalnezo.ui.feed.groupfilter;

import com.zalnezo.ui.feed.FeedViewModel;

import dagger.MembersInjector;

public final class FeedGroupFilterFragment_MembersInjector implements MembersInjector<FeedGroupFilterFragment> {
  /**
   * Takes a FeedViewModel rather than a view model type of its own.
   */
  public static void injectViewModel(FeedGroupFilterFragment instance, FeedViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
