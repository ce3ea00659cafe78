package com.zalnezo.ui.music.select.recent;

import dagger.MembersInjector;

public final class RecentMusicFragment_MembersInjector implements MembersInjector<RecentMusicFragment> {
  /**
   * Assigns the field directly, so viewModel must stay visible within this package.
   */
  public static void injectViewModel(RecentMusicFragment instance, RecentMusicViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
