/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package com.zalnezo.ui.main.di;

import dagger.Module;

@Module
public abstract class MainFragmentProvider {
}
