/*
 * Dagger module with no bindings and no included modules of its own.
 */
package com.zalnezo.ui.favourites;

import dagger.Module;

@Module
public abstract class FavouritesActivityModule {
}
