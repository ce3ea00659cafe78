/*
 * Declares one void method that takes a FavouritesEmptyFragment so its implementor can inject that
 * fragment's members.
 */
package com.zalnezo.ui.favourites;

public interface FavouritesEmptyFragment_GeneratedInjector {
  void injectFavouritesEmptyFragment(FavouritesEmptyFragment favouritesEmptyFragment);
}
