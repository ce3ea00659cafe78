/*
 * Declares one void method that takes a FavouritesActivity so its implementor can inject that
 * activity's members.
 */
package com.zalnezo.ui.favourites;

public interface FavouritesActivity_GeneratedInjector {
  void injectFavouritesActivity(FavouritesActivity favouritesActivity);
}
