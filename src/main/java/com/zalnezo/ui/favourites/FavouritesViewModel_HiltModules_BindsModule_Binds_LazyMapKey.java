/*
 * Holds the fully qualified FavouritesViewModel class name as a string in one public static field.
 */
package com.zalnezo.ui.favourites;

public final class FavouritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.favourites.FavouritesViewModel";
}
