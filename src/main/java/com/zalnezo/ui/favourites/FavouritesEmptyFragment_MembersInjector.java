package com.zalnezo.ui.favourites;

import com.zalnezo.ui.home.HomeViewModel;

import dagger.MembersInjector;

public final class FavouritesEmptyFragment_MembersInjector implements MembersInjector<FavouritesEmptyFragment> {
  /**
   * This fragment is given HomeViewModel, not a favourites view model.
   */
  public static void injectHomeViewModel(FavouritesEmptyFragment instance,
      HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
