/*
 * Dagger members injector for FavouritesActivity: injectMembers pulls a FavouritesViewModel from
 * the stored Provider, and the static setter assigns it straight to the activity's viewModel
 * field.
 */
package com.zalnezo.ui.favourites;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavouritesActivity_MembersInjector implements MembersInjector<FavouritesActivity> {
  private final Provider<FavouritesViewModel> viewModelProvider;

  public FavouritesActivity_MembersInjector(Provider<FavouritesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(FavouritesActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FavouritesActivity instance, FavouritesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
