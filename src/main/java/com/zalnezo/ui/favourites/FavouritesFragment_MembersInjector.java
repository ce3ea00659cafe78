/*
 * Dagger members injector for FavouritesFragment: injectMembers gets a FavouritesViewModel from
 * the stored Provider, and the static setter assigns it to the fragment's viewModel field.
 */
package com.zalnezo.ui.favourites;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavouritesFragment_MembersInjector implements MembersInjector<FavouritesFragment> {
  private final Provider<FavouritesViewModel> viewModelProvider;

  public FavouritesFragment_MembersInjector(Provider<FavouritesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(FavouritesFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FavouritesFragment instance, FavouritesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
