package com.zalnezo.ui.favourites;

import dagger.MembersInjector;

public final class FavouritesActivity_MembersInjector implements MembersInjector<FavouritesActivity> {
  /**
   * FavouritesFragment is injected with the same FavouritesViewModel type.
   */
  public static void injectViewModel(FavouritesActivity instance, FavouritesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
