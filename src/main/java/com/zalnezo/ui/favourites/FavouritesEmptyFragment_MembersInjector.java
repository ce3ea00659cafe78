/*
 * Dagger members injector for FavouritesEmptyFragment: injectMembers takes a HomeViewModel from
 * the stored Provider, and the static setter writes it into the fragment's homeViewModel field.
 */
package com.zalnezo.ui.favourites;

import com.zalnezo.ui.home.HomeViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavouritesEmptyFragment_MembersInjector implements MembersInjector<FavouritesEmptyFragment> {
  private final Provider<HomeViewModel> homeViewModelProvider;

  public FavouritesEmptyFragment_MembersInjector(Provider<HomeViewModel> homeViewModelProvider) {
    this.homeViewModelProvider = homeViewModelProvider;
  }

  @Override
  public void injectMembers(FavouritesEmptyFragment instance) {
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  /**
   * Assigned directly with no null check, so a null argument leaves the field null.
   */
  public static void injectHomeViewModel(FavouritesEmptyFragment instance,
      HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
