/*
 * Fills a RecentMusicFragment's viewModel field: injectMembers takes a value from the stored
 * provider and passes it to the static injectViewModel.
 */
package com.zalnezo.ui.music.select.recent;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecentMusicFragment_MembersInjector implements MembersInjector<RecentMusicFragment> {
  private final Provider<RecentMusicViewModel> viewModelProvider;

  public RecentMusicFragment_MembersInjector(Provider<RecentMusicViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(RecentMusicFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecentMusicFragment instance, RecentMusicViewModel viewModel) {
    // A plain field write, so viewModel must not be private for this class to compile.
    instance.viewModel = viewModel;
  }
}
