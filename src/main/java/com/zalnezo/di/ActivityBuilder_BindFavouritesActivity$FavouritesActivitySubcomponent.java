/*
 * Dagger subcomponent that injects a FavouritesActivity, combining bindings from
 * FavouritesActivityModule and FavouritesFragmentProvider with those of the parent component.
 */
package com.zalnezo.di;

import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.favourites.FavouritesActivityModule;
import com.zalnezo.ui.favourites.FavouritesFragmentProvider;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Both modules feed one graph, so a key bound in both of them, or in both a module and the parent,
 * is a duplicate binding and fails at compile time.
 */
@Subcomponent(
  modules = {
    FavouritesActivityModule.class,
    FavouritesFragmentProvider.class
  }
)
public interface ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent extends AndroidInjector<FavouritesActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<FavouritesActivity> {
    @Override
    AndroidInjector<FavouritesActivity> create(@BindsInstance FavouritesActivity instance);
  }
}
