/*
 * Dagger module declaring no bindings, subcomponents or included modules of its own.
 */
package com.zalnezo.ui.favourites;

import dagger.Module;

@Module()
public abstract class FavouritesFragmentProvider {
}
