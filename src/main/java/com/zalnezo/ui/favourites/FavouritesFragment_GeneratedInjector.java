/*
 * Declares one void method that takes a FavouritesFragment so its implementor can inject that
 * fragment's members.
 */
package com.zalnezo.ui.favourites;

public interface FavouritesFragment_GeneratedInjector {
  void injectFavouritesFragment(FavouritesFragment favouritesFragment);
}
