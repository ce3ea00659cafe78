/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package com.zalnezo.ui.tour;

import dagger.Module;

@Module
public abstract class AppTourFragmentProvider {
}
