package com.zalnezo.ui.favourites;

import dagger.MembersInjector;

public final class FavouritesFragment_MembersInjector implements MembersInjector<FavouritesFragment> {
  /**
   * FavouritesActivity is injected with the same FavouritesViewModel type.
   */
  public static void injectViewModel(FavouritesFragment instance, FavouritesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
