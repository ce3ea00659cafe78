/*
 * One static field exposes the same fully qualified FavouritesViewModel class name as a string.
 */
package com.zalnezo.ui.favourites;

public final class FavouritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.favourites.FavouritesViewModel";
}
