/*
 * An empty Dagger module whose body declares no bindings or includes.
 */
package com.zalnezo.ui.run.di;

@dagger.Module
public abstract class RunFragmentProvider {
}
